/*
 * Writes a log4j2 config with a File appender and an "AllLog" logger at debug, with the root
 * logger off, then logs through GmtLogManager. Trace: "hello" at info is written and sent to the
 * handler. After the level is raised to error, "hidden" at info is not written but still reaches
 * the handler. "kept" at error with the false flag is written but not sent.
 */
package gmt.logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gmt.common.type.LogLevelType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GmtLogManagerTest {

	@Test
	void writesThroughConfiguredLoggerAndHandler(@TempDir Path dir) throws Exception {
		Path log = dir.resolve("all.log");
		Files.createDirectories(dir.resolve("cfg"));
		Files.writeString(dir.resolve("cfg/log4j2.xml"),
				"<Configuration><Appenders><File name=\"F\" fileName=\"" + log + "\">"
				+ "<PatternLayout pattern=\"%level %logger - %msg%n\"/></File></Appenders>"
				+ "<Loggers><Logger name=\"AllLog\" level=\"debug\"><AppenderRef ref=\"F\"/></Logger>"
				+ "<Root level=\"off\"/></Loggers></Configuration>");
		List<String> sent = new ArrayList<>();

		// The config path is set before getInstance is called.
		GmtLogManager.setpath(dir.toString());
		GmtLogManager logger = GmtLogManager.getInstance();
		// The handler records name:message for each call it receives.
		logger.setLogSendHandler((msg, name, level) -> sent.add(name + ":" + msg));
		logger.writeLevelLog("hello", LogLevelType.LOG_INFO, "AllLog");
		logger.setLogLevel("AllLog", LogLevelType.LOG_ERROR);
		logger.writeLevelLog("hidden", LogLevelType.LOG_INFO, "AllLog");
		logger.writeLevelLog("kept", LogLevelType.LOG_ERROR, "AllLog", false);

		String text = Files.readString(log);
		assertTrue(text.contains("INFO AllLog - hello"), text);
		assertFalse(text.contains("hidden"), text);
		assertTrue(text.contains("ERROR AllLog - kept"), text);
		// The handler list shows it is called even for filtered messages and skipped when the last
		// argument is false.
		assertEquals(List.of("AllLog:hello", "AllLog:hidden"), sent);
	}
}
