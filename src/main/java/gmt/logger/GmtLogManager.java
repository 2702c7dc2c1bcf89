/*
 * Writes messages to named log4j2 loggers and can pass each one on to a registered send handler. A
 * static configuration path, set with setpath, is applied to the logger context each time an
 * instance is constructed. The shared instance from getInstance is created on its first call, so
 * it uses whatever path was set before that call. Level changes go through Configurator, mapping
 * the project's level type onto log4j2 levels.
 */
package gmt.logger;

import gmt.common.type.LogLevelType;
import gmt.logger.event.IGmtLogSendHandler;

import java.io.File;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * log4j2 기반 log manager
 *
 */
public class GmtLogManager {

    /**
     * Optional forwarder; when it is null, writeLevelLog only writes locally.
     */
    IGmtLogSendHandler handler;

    /**
     * Shared by all instances; when empty, the constructor falls back to the working directory.
     */
    private static String cfgpath = "";

    public GmtLogManager() {
        if(cfgpath.equals("")){
            cfgpath = System.getProperty("user.dir");
            // For example, a working directory of /opt/app gives /opt/app/cfg/log4j2.xml.
            cfgpath = cfgpath + "/cfg/log4j2.xml";
        }

        //log4j2 설정파일 경로를 저장
        File file = new File(cfgpath);

        //컨텍스트 중심으로 설정파일을 변경힘
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        // Reconfigures the current logger context, so every logger in it uses this file, not just
        // the ones this instance writes to.
        context.setConfigLocation(file.toURI());
    }

    /**
     * Holder is loaded, and the constructor run, only on the first getInstance call, which gives
     * lazy one-time creation without explicit locking.
     */
    private static class Holder {
        public static final GmtLogManager INSTANCE = new GmtLogManager();
    }

    /**
     * 이 클래스의 공유 객체를 얻음
     */
    public static GmtLogManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 설정파일 경로 설정
     *
     * @param path 설정파일 기준 경로(빈 문자열이면 작업 디렉터리)
     */
    public static void setpath(String path) {
        // path must not be null, since equals is called on it; the new path only affects instances
        // constructed afterwards.
        if(path.equals("")){
            path = System.getProperty("user.dir");
        }
        // The file name is appended to the base, so pass a directory, not the file itself.
        cfgpath = path + "/cfg/log4j2.xml";
    }

    /**
     * log4j2 로그 출력
     * @param msg 출력 메시지
     * @param loglevel 출력레벨
     * @param loggername 로거명(설정파일에 동일 logger가 있어야함)
     */
    public void writeLevelLog(String msg, LogLevelType loglevel, String loggername) {
        // An unknown name takes its configuration from the parent logger.
        Logger log = LogManager.getLogger(loggername);
        switch (loglevel){
            case LOG_TRACE:
                log.trace(msg);
                break;
            case LOG_DEBUG:
                log.debug(msg);
                break;
            case LOG_INFO:
                log.info(msg);
                break;
            case LOG_WARN:
                log.warn(msg);
                break;
            case LOG_ERROR:
                log.error(msg);
                break;
            case LOG_FATAL:
                log.fatal(msg);
                break;
            // Any level constant not listed above is written at trace.
            default:
                log.trace(msg);
                break;
        }

        // The handler gets every message, even those the logger's level filters out.
        if(handler != null){
            handler.sendlLog(msg, loggername, loglevel);
        }
    }

    /**
     * Works like the three-argument form, but forwards to the handler only when sendtcp is true;
     * sendtcp must not be null.
     */
    public void writeLevelLog(String msg, LogLevelType loglevel, String loggername, Boolean sendtcp) {
        Logger log = LogManager.getLogger(loggername);
        switch (loglevel){
            case LOG_TRACE:
                log.trace(msg);
                break;
            case LOG_DEBUG:
                log.debug(msg);
                break;
            case LOG_INFO:
                log.info(msg);
                break;
            case LOG_WARN:
                log.warn(msg);
                break;
            case LOG_ERROR:
                log.error(msg);
                break;
            case LOG_FATAL:
                log.fatal(msg);
                break;
            default:
                log.trace(msg);
                break;
        }

        if(sendtcp.equals(true)){
            if(handler != null){
                handler.sendlLog(msg, loggername, loglevel);
            }
        }
    }

    /**
     * log 출력 레벨 설정
     * @param loggername 로거명(logger없을경우 부모 logger)
     * @param loglevel 출력레벨(로그레벨보다 낮은 로그는 출력하지않음)
     */
    public void setLogLevel(String loggername, LogLevelType loglevel) {
        // Messages below the set level are dropped by the logger but can still reach the send
        // handler through writeLevelLog.
        switch (loglevel){
            case LOG_TRACE:
                Configurator.setLevel(loggername, Level.TRACE);
                break;
            case LOG_DEBUG:
                Configurator.setLevel(loggername, Level.DEBUG);
                break;
            case LOG_INFO:
                Configurator.setLevel(loggername, Level.INFO);
                break;
            case LOG_WARN:
                Configurator.setLevel(loggername, Level.WARN);
                break;
            case LOG_ERROR:
                Configurator.setLevel(loggername, Level.ERROR);
                break;
            case LOG_FATAL:
                Configurator.setLevel(loggername, Level.FATAL);
                break;
            default:
                Configurator.setLevel(loggername, Level.TRACE);
                break;
        }
    }

    /**
     * Replacing the handler, or passing null, changes forwarding for all later writeLevelLog calls
     * on this instance.
     */
    public void setLogSendHandler(IGmtLogSendHandler handler){
        this.handler = handler;
    }

}
