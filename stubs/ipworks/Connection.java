/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

import java.io.IOException;
import java.net.Socket;

/** One accepted connection of an Ipdaemon. */
public class Connection {

	private final String connectionId;
	private final Socket socket;

	Connection(String connectionId, Socket socket) {
		this.connectionId = connectionId;
		this.socket = socket;
	}

	Socket getSocket() {
		return socket;
	}

	public String getConnectionId() {
		return connectionId;
	}

	public String getRemoteHost() {
		return socket.getInetAddress().getHostAddress();
	}

	public int getRemotePort() {
		return socket.getPort();
	}

	public boolean getConnected() {
		return !socket.isClosed();
	}

	public void setDataToSend(byte[] data) throws IPWorksException {
		try {
			synchronized (socket) {
				socket.getOutputStream().write(data);
			}
		} catch (IOException e) {
			LineReader.close(socket);
			throw new IPWorksException(1, e.getMessage());
		}
	}
}
