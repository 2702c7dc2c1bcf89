/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/** TCP client on java.net; events fire on the reader thread of each connection. */
public class Ipport {

	private IpportEventListener listener;
	private volatile Socket socket;
	private String remoteHost = "";
	private int remotePort;
	private int timeout = 60;
	private boolean linger = true;
	private byte[] eol = new byte[0];

	public void setRuntimeLicense(String key) {
		// accepted and ignored: the stand-in has no licence
	}

	public void addIpportEventListener(IpportEventListener l) {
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

	public void setTimeout(int seconds) {
		this.timeout = seconds;
	}

	public void setLinger(boolean linger) {
		this.linger = linger;
	}

	public void setEOL(byte[] eol) {
		this.eol = eol.clone();
	}

	public void setEOL(String eol) {
		this.eol = eol.getBytes();
	}

	public boolean isConnected() {
		Socket s = socket;
		return s != null && !s.isClosed();
	}

	public synchronized void connect(String host, int port) throws IPWorksException {
		remoteHost = host;
		remotePort = port;
		if (host == null || host.isEmpty()) {
			throw new IPWorksException(1, "No remote host");
		}
		disconnect();
		Socket s = new Socket();
		try {
			s.setSoLinger(linger, timeout);
			s.connect(new InetSocketAddress(host, port), timeout * 1000);
		} catch (IOException e) {
			LineReader.close(s);
			throw new IPWorksException(1, e.getMessage());
		}
		socket = s;
		byte[] lineEnd = eol;
		Thread reader = new Thread(() -> {
			IpportConnectedEvent c = new IpportConnectedEvent(this);
			c.description = "OK";
			listener.connected(c);
			LineReader.read(s, lineEnd, text -> {
				IpportDataInEvent d = new IpportDataInEvent(this);
				d.text = text;
				listener.dataIn(d);
			});
			IpportDisconnectedEvent d = new IpportDisconnectedEvent(this);
			d.description = "Disconnected";
			listener.disconnected(d);
		}, "Ipport-" + host + ":" + port);
		reader.setDaemon(true);
		reader.start();
	}

	public void disconnect() throws IPWorksException {
		Socket s = socket;
		if (s != null) {
			LineReader.close(s);
		}
	}

	public void setDataToSend(byte[] data) throws IPWorksException {
		Socket s = socket;
		if (!isConnected()) {
			throw new IPWorksException(1, "Not connected");
		}
		try {
			synchronized (s) {
				s.getOutputStream().write(data);
			}
		} catch (IOException e) {
			LineReader.close(s);
			throw new IPWorksException(1, e.getMessage());
		}
	}

	public int getLocalPort() {
		Socket s = socket;
		return s == null ? 0 : s.getLocalPort();
	}

	public int getRecordLength() {
		return 0;
	}

	/** "InBufferSize" or "OutBufferSize": the socket buffer size, 0 when not connected. */
	public String config(String name) {
		Socket s = socket;
		try {
			if (s != null) {
				return String.valueOf(name.equals("InBufferSize") ? s.getReceiveBufferSize() : s.getSendBufferSize());
			}
		} catch (IOException e) {
			// closed meanwhile
		}
		return "0";
	}
}
