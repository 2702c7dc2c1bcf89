/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.TooManyListenersException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TCP server on java.net. All events of one Ipdaemon fire in order on its single dispatcher thread;
 * an accept thread and one reader thread per connection feed it.
 */
public class Ipdaemon {

	private IpdaemonEventListener listener;
	private final ConnectionMap connections = new ConnectionMap();
	private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "Ipdaemon-events");
		t.setDaemon(true);
		return t;
	});
	private ServerSocket server;
	private Thread accept;
	private byte[] defaultEOL = new byte[0];
	private int localPort;
	private boolean reuseAddress;
	private int lastId;

	public void setRuntimeLicense(String key) {
		// accepted and ignored: the stand-in has no licence
	}

	public void addIpdaemonEventListener(IpdaemonEventListener l) throws TooManyListenersException {
		this.listener = l;
	}

	public byte[] getDefaultEOL() {
		return defaultEOL.clone();
	}

	public void setDefaultEOL(byte[] eol) throws IPWorksException {
		this.defaultEOL = eol.clone();
	}

	public void setDefaultEOL(String eol) throws IPWorksException {
		this.defaultEOL = eol.getBytes();
	}

	public ConnectionMap getConnections() {
		return connections;
	}

	/** Only "BindExclusively=true|false" is known. */
	public String config(String setting) {
		if (setting.startsWith("BindExclusively=")) {
			reuseAddress = !Boolean.parseBoolean(setting.substring(setting.indexOf('=') + 1));
		}
		return "";
	}

	public void setLocalPort(int port) {
		this.localPort = port;
	}

	public synchronized void setListening(boolean listening) throws IPWorksException {
		if (server != null) {
			LineReader.close(server);
			server = null;
			// the JDK releases a socket blocked in accept() only when that thread wakes: wait for it
			try {
				accept.join(1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		if (!listening) {
			return;
		}
		try {
			ServerSocket s = new ServerSocket();
			s.setReuseAddress(reuseAddress);
			s.bind(new InetSocketAddress(localPort));
			server = s;
			accept = new Thread(() -> acceptLoop(s), "Ipdaemon-accept-" + localPort);
			accept.setDaemon(true);
			accept.start();
		} catch (IOException e) {
			throw new IPWorksException(1, e.getMessage());
		}
	}

	public void disconnect(String connectionId) throws IPWorksException {
		Connection c = connections.get(connectionId);
		if (c != null) {
			LineReader.close(c.getSocket());
		}
	}

	private void acceptLoop(ServerSocket s) {
		while (!s.isClosed()) {
			try {
				Socket socket = s.accept();
				byte[] eol = defaultEOL;
				events.execute(() -> open(socket, eol));
			} catch (IOException e) {
				// listening stopped
			}
		}
	}

	/** On the dispatcher: connectionRequest, then connected and the reader thread if accepted. */
	private void open(Socket socket, byte[] eol) {
		IpdaemonConnectionRequestEvent request = new IpdaemonConnectionRequestEvent(this);
		request.address = socket.getInetAddress().getHostAddress();
		request.accept = true;
		listener.connectionRequest(request);
		if (!request.accept) {
			LineReader.close(socket);
			return;
		}
		String id = String.valueOf(++lastId);
		connections.put(id, new Connection(id, socket));
		IpdaemonConnectedEvent connected = new IpdaemonConnectedEvent(this);
		connected.connectionId = id;
		listener.connected(connected);

		Thread reader = new Thread(() -> {
			LineReader.read(socket, eol, text -> events.execute(() -> {
				IpdaemonDataInEvent d = new IpdaemonDataInEvent(this);
				d.connectionId = id;
				d.text = text;
				listener.dataIn(d);
			}));
			events.execute(() -> {
				IpdaemonDisconnectedEvent d = new IpdaemonDisconnectedEvent(this);
				d.connectionId = id;
				listener.disconnected(d);
				connections.remove(id);
			});
		}, "Ipdaemon-conn-" + id);
		reader.setDaemon(true);
		reader.start();
	}
}
