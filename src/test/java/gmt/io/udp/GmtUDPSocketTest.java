/*
 * Tests GmtUDPSocket in receive and send roles against a plain DatagramSocket peer on loopback. It
 * checks that a datagram reaches the receive queue and that line mode sends exactly one
 * "\r\n"-terminated datagram per message. It then repeats the client resend scenario, with
 * deActive as the failure: X is held, A deactivates the socket mid-send, and after reactivation A
 * is resent once-encrypted ahead of C.
 */
package gmt.io.udp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gmt.Loopback;
import gmt.common.type.SocketType;
import gmt.common.vo.MsgObjVO;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class GmtUDPSocketTest {

	@Test
	void receivesDatagramIntoQueue() throws Exception {
		LinkedBlockingQueue<MsgObjVO> recvQ = new LinkedBlockingQueue<>();
		GmtUDPSocket udp = new GmtUDPSocket(recvQ);
		// An empty address and port 0 set up a receiving socket; its local port comes from
		// getLocalPort.
		assertTrue(udp.activeSocket("", 0).isSuccess());
		try (DatagramSocket peer = new DatagramSocket()) {
			peer.send(new DatagramPacket("HELLO".getBytes(), 5, InetAddress.getLoopbackAddress(), udp.getLocalPort()));
		}
		MsgObjVO vo = recvQ.poll(5, TimeUnit.SECONDS);
		assertEquals("HELLO", new String(vo.getMsg()));
		assertEquals(SocketType.UDP, vo.getRecvSocketType());
	}

	@Test
	void sendsOneDatagramPerMessageInLineMode() throws Exception {
		try (DatagramSocket peer = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			peer.setSoTimeout(1000);
			GmtUDPSocket udp = new GmtUDPSocket(new LinkedBlockingQueue<>());
			// Line mode is left at its default here; the expected "DATA\r\n" shows a terminator is
			// added.
			udp.setInOut("send");
			assertTrue(udp.activeSocket("127.0.0.1", peer.getLocalPort()).isSuccess());
			udp.addSendMsg(Loopback.msg("DATA"));

			DatagramPacket p = new DatagramPacket(new byte[100], 100);
			peer.receive(p);
			assertEquals("DATA\r\n", new String(p.getData(), 0, p.getLength()));
			// A second receive timing out after 1 s shows the message went out as a single
			// datagram.
			assertThrows(SocketTimeoutException.class, () -> peer.receive(p));
		}
	}

	@Test
	void keepsFailedMessageAndEncryptsItOnceOnResend() throws Exception {
		GmtUDPSocket udp = new GmtUDPSocket(new LinkedBlockingQueue<>());
		Loopback.Encrypt encrypt = new Loopback.Encrypt(udp::deActive);
		udp.setInOut("send");
		// With line mode off, the datagrams carry only the encrypted text, such as "EX".
		udp.setLineMode(false);
		udp.setDoResend(true);
		udp.setEncryptListener(encrypt);
		try (DatagramSocket peer = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			peer.setSoTimeout(5000);
			assertTrue(udp.activeSocket("127.0.0.1", peer.getLocalPort()).isSuccess());
			udp.addSendMsg(Loopback.msg("X"));
			encrypt.inX.await();
			// A fails, then its resend fails in the same pass; B goes with the socket
			udp.addSendMsg(Loopback.msg("A"));
			udp.addSendMsg(Loopback.msg("B"));
			encrypt.gate.countDown();
			assertEquals("EX", receive(peer));
			// Waits for the socket to deactivate and the queue to drain, for up to 5 s.
			Loopback.waitFor(() -> !udp.isActive() && udp.getSendQCount() == 0);

			assertTrue(udp.activeSocket("127.0.0.1", peer.getLocalPort()).isSuccess());
			udp.addSendMsg(Loopback.msg("C"));
			assertEquals("EA", receive(peer));
			assertEquals("EC", receive(peer));
		}
	}

	/**
	 * Reads one datagram into a 100-byte buffer, so anything longer is cut off. It waits up to the
	 * peer's timeout.
	 */
	private static String receive(DatagramSocket peer) throws Exception {
		DatagramPacket p = new DatagramPacket(new byte[100], 100);
		peer.receive(p);
		return new String(p.getData(), 0, p.getLength());
	}
}
