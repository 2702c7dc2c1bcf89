/*
 * Tests GmtServer directly. listen builds a server on a free port with the given AllowAny setting
 * and starts listening. The first test checks an incoming line and its metadata, then replies
 * through the connection map. The second test checks that a connection is closed and not counted
 * when AllowAny is false and no allow list is set.
 */
package gmt.io.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gmt.Loopback;
import gmt.common.type.SocketType;
import gmt.common.vo.MsgObjVO;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class GmtServerTest {

	private GmtServer listen(LinkedBlockingQueue<MsgObjVO> recvQ, boolean allowAny) throws Exception {
		// The second constructor argument is null here; the tests do not exercise it.
		GmtServer server = new GmtServer(recvQ, null);
		server.setPort(Loopback.freePort());
		server.setAllowAny(allowAny);
		server.Listen(server.getPort());
		return server;
	}

	@Test
	void queuesLineAndRepliesToConnection() throws Exception {
		LinkedBlockingQueue<MsgObjVO> recvQ = new LinkedBlockingQueue<>();
		GmtServer server = listen(recvQ, true);
		try (Socket s = new Socket("127.0.0.1", server.getPort())) {
			s.getOutputStream().write("HELLO\r\n".getBytes());
			MsgObjVO vo = recvQ.poll(5, TimeUnit.SECONDS);
			assertEquals("HELLO", new String(vo.getMsg()));
			assertEquals(SocketType.SERVER, vo.getRecvSocketType());
			assertEquals(server.getPort(), vo.getRecvServerPort());
			// getRecvPort is the remote end's port, which matches the test socket's local port.
			assertEquals(s.getLocalPort(), vo.getRecvPort());

			MsgObjVO reply = Loopback.msg("WORLD").getClone();
			// The single connection's map key is used as the destination id for the reply.
			reply.setDestID(server.getConnections().keySet().iterator().next());
			server.addSendMsg(reply);
			assertEquals("WORLD", new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
		}
	}

	@Test
	void closesConnectionNotAllowed() throws Exception {
		GmtServer server = listen(new LinkedBlockingQueue<>(), false);
		try (Socket s = new Socket("127.0.0.1", server.getPort())) {
			s.setSoTimeout(5000);
			// A read of -1 means the server closed the connection. The 5 s timeout keeps a hang
			// from blocking the test.
			assertEquals(-1, s.getInputStream().read());
			assertEquals(0, server.getConnectionsCount());
		}
	}
}
