/*
 * Receives each log message that GmtLogManager forwards, with its logger name and level.
 */
package gmt.logger.event;

import gmt.common.type.LogLevelType;

public interface IGmtLogSendHandler {
    void sendlLog(String msg, String loggername, LogLevelType loglevel);
}
