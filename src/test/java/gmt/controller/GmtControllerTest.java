/*
 * Runs a GmtController end to end over loopback sockets. Each test writes XML config files into a
 * cfg folder under a temp directory, starts a Gateway, exchanges traffic with a plain socket peer
 * and checks what the gateway reports. Gateway funnels server, client and UDP input into one
 * blocking queue that tests read with next(). After stop, tests check that the links actually
 * closed.
 */
package gmt.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gmt.Loopback;
import gmt.common.type.SocketType;
import gmt.common.vo.MsgObjVO;
import gmt.io.client.event.GmtClientEventListener;
import gmt.io.client.vo.ClientInfoVO;
import gmt.io.server.event.GmtServerEventListener;
import gmt.io.udp.event.GmtUDPEventListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GmtControllerTest {

	/**
	 * JUnit supplies a fresh directory for each test; the gateway uses it as its base path.
	 */
	@TempDir
	Path dir;

	/** A gateway that records every received message. */
	static class Gateway extends GmtController {
		/**
		 * The hooks add to this queue from the gateway's own threads, and the test thread reads
		 * it, so it must be a thread-safe queue.
		 */
		final LinkedBlockingQueue<MsgObjVO> in = new LinkedBlockingQueue<>();

		Gateway(String path) {
			super(path);
		}

		/**
		 * Returns null after 15 s instead of blocking forever, so a missing message fails the next
		 * assertion.
		 */
		MsgObjVO next() throws InterruptedException {
			return in.poll(15, TimeUnit.SECONDS);
		}

		/**
		 * Serial input is ignored, so it never reaches the queue.
		 */
		protected void serialDataIn(MsgObjVO vo) {
		}
		protected void serverDataIn(MsgObjVO vo) {
			in.add(vo);
		}
		protected void clientDataIn(MsgObjVO vo) {
			in.add(vo);
		}
		protected void udpDataIn(MsgObjVO vo) {
			in.add(vo);
		}
		/**
		 * The listener factories return null, so no extra listener is supplied.
		 */
		protected GmtClientEventListener createClientEventListener() {
			return null;
		}
		protected GmtServerEventListener createServerEventListener() {
			return null;
		}
		protected GmtUDPEventListener createUDPEventListener() {
			return null;
		}
	}

	/**
	 * The optional more array is read as alternating name and content pairs. For example,
	 * "allowclient.xml" followed by its XML writes a second file; an odd count throws on more[i +
	 * 1].
	 */
	private Gateway start(String file, String xml, String... more) throws Exception {
		Files.createDirectories(dir.resolve("cfg"));
		Files.writeString(dir.resolve("cfg/" + file), xml);
		for (int i = 0; i < more.length; i += 2) {
			Files.writeString(dir.resolve("cfg/" + more[i]), more[i + 1]);
		}
		Gateway gw = new Gateway(dir.toString());
		gw.start();
		return gw;
	}

	/**
	 * Builds one Server element whose ID and PORT are both the given port, with line mode on.
	 */
	private static String server(int port, boolean allowAny) {
		return "<Server><Connection ID=\"" + port + "\" TAG=\"0\" PORT=\"" + port + "\" USE=\"true\" Name=\"s\"/>"
				+ "<Option LineMode=\"true\" AllowAny=\"" + allowAny + "\"/></Server>";
	}

	@Test
	void clientLinkReceivesAndSends() throws Exception {
		// The test acts as the remote end: the gateway's client connects to this ephemeral
		// loopback port. Reconnect is disabled in the config.
		try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			Gateway gw = start("client.xml", "<Clients><Client><Connection ID=\"1\" TAG=\"0\" PIP=\"127.0.0.1\" SIP=\"\" PORT=\""
					+ peer.getLocalPort() + "\" USE=\"true\" Name=\"feed\"/><Option LineMode=\"true\"/>"
					+ "<Reconnect ReconnUSE=\"false\" Interval=\"60\"/></Client></Clients>");
			try (Socket s = peer.accept()) {
				// In line mode, the "\r\n" terminator is stripped from the received message.
				s.getOutputStream().write("!AIVDM\r\n".getBytes());
				MsgObjVO vo = gw.next();
				assertEquals("!AIVDM", new String(vo.getMsg()));
				assertEquals(SocketType.CLIENT, vo.getRecvSocketType());
				assertEquals(1, vo.getRecvID());

				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				// The next read must return PING, so the empty message must put no line on the
				// wire.
				gw.sendClientID(1, Loopback.msg(""));
				gw.sendClientID(1, Loopback.msg("PING"));
				assertEquals("PING", in.readLine());
				gw.broadcastClient(Loopback.msg("ALL"));
				assertEquals("ALL", in.readLine());

				CopyOnWriteArrayList<ClientInfoVO> list = new CopyOnWriteArrayList<>();
				assertTrue(gw.getClientMonitorInfo(list));
				assertTrue(list.get(0).getMonitorInfo().isConnected());

				// After stop, readLine returns null, meaning the peer saw the socket close. The 5
				// s timeout bounds the wait.
				gw.stop();
				s.setSoTimeout(5000);
				assertNull(in.readLine());
			}
		}
	}

	@Test
	void serverLinkReceivesAndSends() throws Exception {
		int port = Loopback.freePort();
		Gateway gw = start("server.xml", "<Servers>" + server(port, true) + "</Servers>");
		try (Socket s = new Socket("127.0.0.1", port)) {
			s.getOutputStream().write("HELLO\r\n".getBytes());
			MsgObjVO vo = gw.next();
			assertEquals("HELLO", new String(vo.getMsg()));
			assertEquals(SocketType.SERVER, vo.getRecvSocketType());
			// Server messages carry the listening port, not the peer's port.
			assertEquals(port, vo.getRecvServerPort());
			assertEquals(1, gw.getServiceConnectionCount());

			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
			gw.broadcastServer(port, Loopback.msg("A"));
			assertEquals("A", in.readLine());
			// Addresses the single connection by peer IP and the socket's local port.
			gw.sendServerToSC(port, "127.0.0.1", s.getLocalPort(), Loopback.msg("B"));
			assertEquals("B", in.readLine());
			gw.broadcastAllServer(Loopback.msg("C"));
			assertEquals("C", in.readLine());

			gw.stop();
			s.setSoTimeout(5000);
			assertNull(in.readLine());
			// A refused connect shows the listener was closed too.
			assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port));
		}
	}

	@Test
	void serverAppliesAllowList() throws Exception {
		// Both servers have AllowAny false, and the allow list names only the first port for
		// 127.0.0.1. A connection to the other port is therefore closed.
		int allowed = Loopback.freePort();
		int closed = Loopback.freePort();
		Gateway gw = start("server.xml", "<Servers>" + server(allowed, false) + server(closed, false) + "</Servers>",
				"allowclient.xml", "<AllowClients><AllowClient><Connection IP=\"127.0.0.1\" Name=\"me\" ServerPort=\""
				+ allowed + "\" Allow=\"true\"/></AllowClient></AllowClients>");
		try (Socket ok = new Socket("127.0.0.1", allowed); Socket refused = new Socket("127.0.0.1", closed)) {
			ok.getOutputStream().write("HELLO\r\n".getBytes());
			assertEquals(allowed, gw.next().getRecvServerPort());
			refused.setSoTimeout(5000);
			// A read of -1 is end of stream: the gateway closed the disallowed connection.
			assertEquals(-1, refused.getInputStream().read());
		}
	}

	@Test
	void udpSendByIdReachesReceiver() throws Exception {
		int port = Loopback.freePort();
		Gateway gw = start("udp.xml", "<UDPs><UDP><Connection ID=\"1\" PORT=\"" + port + "\" USE=\"true\" InOut=\"recv\"/></UDP>"
				+ "<UDP><Connection ID=\"2\" PIP=\"127.0.0.1\" PORT=\"" + port + "\" USE=\"true\" InOut=\"send\"/>"
				+ "<Option LineMode=\"false\"/></UDP></UDPs>");
		gw.sendUDPID(2, Loopback.msg("DATA"));
		MsgObjVO vo = gw.next();
		assertEquals("DATA", new String(vo.getMsg()));
		assertEquals(SocketType.UDP, vo.getRecvSocketType());

		gw.stop();
		// Rebinding the port succeeds only once the receive socket is released; waitFor retries
		// for up to 5 s.
		Loopback.waitFor(() -> {
			try (DatagramSocket free = new DatagramSocket(port)) {
				return true;
			} catch (SocketException e) {
				return false;
			}
		});
	}

	@Test
	void queuePercentUnderCommaLocale() {
		Locale saved = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			Gateway gw = new Gateway(dir.toString());
			assertEquals(100.0, gw.getRecvQPercent());
			assertEquals(100.0, gw.getSendQPercent());
		} finally {
			Locale.setDefault(saved);
		}
	}
}
