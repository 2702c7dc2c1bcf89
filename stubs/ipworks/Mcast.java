/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.Arrays;

/** UDP socket on java.net, unicast or multicast; one dataIn per datagram on its receive thread. */
public class Mcast {

	private McastEventListener listener;
	private volatile MulticastSocket socket;
	private String remoteHost = "";
	private int remotePort;
	private int localPort;

	public void setRuntimeLicense(String key) {
		// accepted and ignored: the stand-in has no licence
	}

	public void addMcastEventListener(McastEventListener l) {
		this.listener = l;
	}

	public String getRemoteHost() {
		return remoteHost;
	}

	public void setRemoteHost(String host) {
		this.remoteHost = host;
	}

	public int getRemotePort() {
		return remotePort;
	}

	public void setRemotePort(int port) {
		this.remotePort = port;
	}

	public void setLocalPort(int port) {
		this.localPort = port;
	}

	public int getLocalPort() {
		MulticastSocket s = socket;
		return s == null ? localPort : s.getLocalPort();
	}

	public boolean isActive() {
		return socket != null;
	}

	public synchronized void setActive(boolean active) throws IPWorksException {
		if (socket != null) {
			socket.close();
			socket = null;
		}
		if (!active) {
			return;
		}
		try {
			MulticastSocket s = new MulticastSocket(localPort);
			socket = s;
			Thread receiver = new Thread(() -> receive(s), "Mcast-" + s.getLocalPort());
			receiver.setDaemon(true);
			receiver.start();
		} catch (IOException e) {
			throw new IPWorksException(1, e.getMessage());
		}
	}

	/** Joins the group; "" joins none. */
	public void setMulticastGroup(String group) throws IPWorksException {
		MulticastSocket s = socket;
		if (group == null || group.isEmpty() || s == null) {
			return;
		}
		try {
			s.joinGroup(InetAddress.getByName(group));
		} catch (IOException e) {
			throw new IPWorksException(1, e.getMessage());
		}
	}

	public void send(byte[] data) throws IPWorksException {
		MulticastSocket s = socket;
		if (s == null || remoteHost.isEmpty()) {
			throw new IPWorksException(1, "Not active or no remote host");
		}
		try {
			s.send(new DatagramPacket(data, data.length, InetAddress.getByName(remoteHost), remotePort));
		} catch (IOException e) {
			throw new IPWorksException(1, e.getMessage());
		}
	}

	private void receive(MulticastSocket s) {
		byte[] buf = new byte[65536];
		DatagramPacket p = new DatagramPacket(buf, buf.length);
		while (!s.isClosed()) {
			try {
				p.setLength(buf.length);
				s.receive(p);
				McastDataInEvent e = new McastDataInEvent(this);
				e.datagram = Arrays.copyOf(buf, p.getLength());
				listener.dataIn(e);
			} catch (IOException e) {
				// closed by setActive(false)
			}
		}
	}
}
