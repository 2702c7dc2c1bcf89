package gmt.io.server.event;

/**
 * 서버 이벤트 리스너 추상클래스
 */
public abstract class GmtServerEventListener implements IGmtServerEventListener {

}
