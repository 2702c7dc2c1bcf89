package gmt.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;

/**
 * Common helpers
 */
public final class GmtUtils {

	private GmtUtils() {
	}

	/**
	 * Full stack trace as a string.
	 * @param t exception
	 * @return stack trace
	 */
	public static String getStatckTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	/**
	 * Default (zero) time, 1899-12-30 00:00:00.
	 * @return default time
	 */
	public static LocalDateTime defaultTime() {
		return LocalDateTime.of(1899, 12, 30, 0, 0, 0);
	}

	/**
	 * String to int, def when it is not a number.
	 * @param s   string
	 * @param def default value
	 * @return int value
	 */
	public static int strToIntDef(String s, int def) {
		if (s == null) {
			return def;
		}
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/**
	 * Right-justifies s in len chars: spaces on the left, or the rightmost len chars.
	 * @param len  length
	 * @param s    string
	 * @param flag right justify (always true)
	 * @return string of len chars
	 */
	public static String fillString(int len, String s, boolean flag) {
		if (s == null) {
			return "";
		}
		if (s.length() >= len) {
			return s.substring(s.length() - len);
		}
		return " ".repeat(len - s.length()) + s;
	}

	/**
	 * NMEA checksum: XOR of the chars after the leading '$' or '!', 2 uppercase hex digits.
	 * @param s message without '*'
	 * @return checksum
	 */
	public static String makeCRC(String s) {
		int crc = 0;
		int start = (s.startsWith("$") || s.startsWith("!")) ? 1 : 0;
		for (int i = start; i < s.length(); i++) {
			crc ^= s.charAt(i);
		}
		return String.format("%02X", crc & 0xFF);
	}

	/**
	 * Checks the checksum that follows the last sep.
	 * @param msg message
	 * @param sep separator ("*")
	 * @return true when the checksum is valid
	 */
	public static boolean checkCRC(String msg, String sep) {
		int idx = msg.lastIndexOf(sep);
		if (idx < 0 || msg.length() < idx + sep.length() + 2) {
			return false;
		}
		String crc = msg.substring(idx + sep.length(), idx + sep.length() + 2);
		return makeCRC(msg.substring(0, idx)).equalsIgnoreCase(crc);
	}
}
