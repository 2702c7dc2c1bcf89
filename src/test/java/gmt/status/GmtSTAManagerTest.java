/*
 * Starts a GmtSTAManager whose first callback counts down a latch, then waits up to six seconds
 * for that callback to run once.
 */
package gmt.status;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class GmtSTAManagerTest {

	@Test
	void sendsSystemStatus() throws Exception {
		CountDownLatch status = new CountDownLatch(1);
		new GmtSTAManager(status::countDown, () -> { }, () -> { }).start();
		assertTrue(status.await(6, TimeUnit.SECONDS));
	}
}
