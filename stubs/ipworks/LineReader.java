/* Not an IP*Works class: the receive loop that the Ipport and Ipdaemon stand-ins share. */
package ipworks;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.function.Consumer;

final class LineReader {

	/** A record longer than this is handed on without its EOL. */
	private static final int MAX_RECORD = 65536;

	private LineReader() {
	}

	/**
	 * Reads until the socket ends, then closes it. With an EOL, one record per complete line
	 * without the EOL; without one, one record per read.
	 */
	static void read(Socket socket, byte[] eol, Consumer<byte[]> dataIn) {
		byte[] buf = new byte[8192];
		byte[] rec = new byte[MAX_RECORD];
		int len = 0;
		try (socket) {
			InputStream in = socket.getInputStream();
			int n;
			while ((n = in.read(buf)) > 0) {
				if (eol.length == 0) {
					dataIn.accept(Arrays.copyOf(buf, n));
					continue;
				}
				for (int i = 0; i < n; i++) {
					rec[len++] = buf[i];
					if (len >= eol.length && Arrays.equals(rec, len - eol.length, len, eol, 0, eol.length)) {
						dataIn.accept(Arrays.copyOf(rec, len - eol.length));
						len = 0;
					} else if (len == MAX_RECORD) {
						dataIn.accept(rec.clone());
						len = 0;
					}
				}
			}
		} catch (IOException e) {
			// closed locally or reset by the peer: the connection ends
		}
	}

	static void close(Closeable c) {
		try {
			c.close();
		} catch (IOException e) {
			// already closed
		}
	}
}
