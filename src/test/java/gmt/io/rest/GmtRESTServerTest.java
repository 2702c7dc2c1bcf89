/*
 * Starts a GmtRESTServer on a free loopback port, registers a handler that returns "OK", and
 * fetches it with the JDK HTTP client. It also checks that construction fails when the port is
 * already bound.
 */
package gmt.io.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import gmt.Loopback;

import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class GmtRESTServerTest {

	@Test
	void answersWithHandlerOutput() throws Exception {
		int port = Loopback.freePort();
		GmtRESTServer server = new GmtRESTServer("127.0.0.1", port);
		server.addContext("/status", exchange -> {
			byte[] body = "OK".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		// The test follows this order: addContext, then creatContext, then start.
		server.creatContext();
		server.start();

		HttpResponse<String> res = HttpClient.newHttpClient().send(
				HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/status")).build(),
				HttpResponse.BodyHandlers.ofString());
		assertEquals(200, res.statusCode());
		assertEquals("OK", res.body());
	}

	@Test
	void failsWhenPortIsTaken() throws Exception {
		try (ServerSocket taken = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// The held socket keeps the port bound, so the constructor must throw
			// UncheckedIOException instead of returning.
			assertThrows(UncheckedIOException.class, () -> new GmtRESTServer("127.0.0.1", taken.getLocalPort()));
		}
	}
}
