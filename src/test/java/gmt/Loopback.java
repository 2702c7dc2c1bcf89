package gmt;

import gmt.common.vo.MsgObjVO;
import gmt.protocol.event.GmtEncryptEventListener;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** Test helpers: a free loopback port and a message to send. */
public final class Loopback {

	private Loopback() {
	}

	/**
	 * Binding port 0 lets the system pick a free port. The socket is closed before returning, so
	 * the port is known to be free only at the moment of the check.
	 */
	public static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/** Polls until the condition holds; fails after 5 s. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 500 polls at 10 ms each give the 5 s limit. The condition is tested before each sleep,
		// so one that already holds returns at once.
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i == 500) {
				throw new AssertionError("condition not reached");
			}
			Thread.sleep(10);
		}
	}

	public static MsgObjVO msg(String text) {
		MsgObjVO vo = new MsgObjVO();
		vo.setMsg(text.getBytes());
		return vo;
	}

	/**
	 * Encrypts by prefixing "E". Holds "X" until {@code gate} opens, and runs {@code drop}
	 * (the link failing) while the first "A" is sent.
	 */
	public static class Encrypt extends GmtEncryptEventListener {
		public final CountDownLatch inX = new CountDownLatch(1);
		public final CountDownLatch gate = new CountDownLatch(1);
		private final Runnable drop;
		private boolean dropped;

		public Encrypt(Runnable drop) {
			this.drop = drop;
		}

		/**
		 * The test thread waits on inX to learn that "X" has reached encryption. That sender then
		 * blocks on gate, so the test can queue more messages behind it.
		 */
		public byte[] getByteArray(int id, byte[] data) {
			String text = new String(data);
			try {
				if (text.equals("X")) {
					inX.countDown();
					gate.await();
				}
			} catch (InterruptedException e) {
				// The override declares no checked exception, so the interruption is rethrown
				// unchecked.
				throw new IllegalStateException(e);
			}
			// The dropped flag fails the link only on the first "A". Its later resend passes
			// through and comes out as "EA".
			if (text.equals("A") && !dropped) {
				dropped = true;
				drop.run();
			}
			return ("E" + text).getBytes();
		}
	}
}
