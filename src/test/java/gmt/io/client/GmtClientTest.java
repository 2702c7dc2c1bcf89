/*
 * Tests GmtClient on its own, with a receive queue and a loopback ServerSocket as the peer. The
 * first test checks line splitting and message metadata on receive, then a queued send. The second
 * test uses Loopback.Encrypt to hold the sender inside X while A and B are queued, and to drop the
 * link while A is being sent. It then checks after reconnecting that A is kept and encrypted only
 * once.
 */
package gmt.io.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gmt.Loopback;
import gmt.common.type.SocketType;
import gmt.common.vo.MsgObjVO;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class GmtClientTest {

	@Test
	void receivesLineAndSendsQueuedMessage() throws Exception {
		LinkedBlockingQueue<MsgObjVO> recvQ = new LinkedBlockingQueue<>();
		try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			GmtClient client = new GmtClient(recvQ);
			client.setId(1);
			client.setPort(peer.getLocalPort());
			assertTrue(client.connect("127.0.0.1", peer.getLocalPort()).isSuccess());

			try (Socket s = peer.accept()) {
				// Only the terminated line becomes a message; "WOR" has no terminator and is not
				// delivered.
				s.getOutputStream().write("HELLO\r\nWOR".getBytes());
				MsgObjVO vo = recvQ.poll(5, TimeUnit.SECONDS);
				assertEquals("HELLO", new String(vo.getMsg()));
				assertEquals(SocketType.CLIENT, vo.getRecvSocketType());
				assertEquals("127.0.0.1", vo.getRecvIP());
				assertEquals(peer.getLocalPort(), vo.getRecvPort());
				assertEquals(1, vo.getRecvID());

				client.addSendMsg(Loopback.msg("PING"));
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				assertEquals("PING", in.readLine());
			}
		}
	}

	@Test
	void keepsFailedMessageAndEncryptsItOnceOnResend() throws Exception {
		GmtClient client = new GmtClient(new LinkedBlockingQueue<>());
		// The drop action disconnects the client the first time A passes through encryption.
		Loopback.Encrypt encrypt = new Loopback.Encrypt(client::disconnect);
		client.setDoResend(true);
		client.setEncryptListener(encrypt);
		try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			client.connect("127.0.0.1", peer.getLocalPort());
			try (Socket s = peer.accept()) {
				client.addSendMsg(Loopback.msg("X"));
				// Waits until the sender thread is blocked encrypting X, so A and B queue behind
				// it.
				encrypt.inX.await();
				// A fails, then its resend fails in the same pass; B goes with the link
				client.addSendMsg(Loopback.msg("A"));
				client.addSendMsg(Loopback.msg("B"));
				// Opening the gate lets X go out as "EX" before A triggers the disconnect.
				encrypt.gate.countDown();
				assertEquals("EX", new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
				// Waits until the link is down and the send queue is empty, for up to 5 s.
				Loopback.waitFor(() -> !client.isConnected() && client.getSendQCount() == 0);
			}
			// After reconnecting, the kept A goes out before the new C. A single "E" prefix shows
			// A was not encrypted twice.
			client.connect("127.0.0.1", peer.getLocalPort());
			try (Socket s = peer.accept()) {
				client.addSendMsg(Loopback.msg("C"));
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				assertEquals("EA", in.readLine());
				assertEquals("EC", in.readLine());
			}
		}
	}
}
