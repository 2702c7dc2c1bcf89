/*
 * Six log levels; declaration order sets their ordinals, TRACE first.
 */
package gmt.common.type;

public enum LogLevelType {
	LOG_TRACE,
	LOG_DEBUG,
	LOG_INFO,
	LOG_WARN,
	LOG_ERROR,
	LOG_FATAL

}
