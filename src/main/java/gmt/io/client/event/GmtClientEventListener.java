package gmt.io.client.event;

/**
 * 클라이언트 이벤트 리스너 추상클래스
 */
public abstract class GmtClientEventListener implements IGmtClientEventListener {

}
