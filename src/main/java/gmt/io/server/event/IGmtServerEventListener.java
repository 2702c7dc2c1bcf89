package gmt.io.server.event;

/**
 * 서버 이벤트 리스너 인터페이스
 */
public interface IGmtServerEventListener {

    void connected(int id, String connectionId, int errorCode);

    void dataIn(int id, String connectionId, int errorCode, String desription);

    void disconnected(int id, String connectionId, int errorCode);

    void SSLClientAuthentication(int id);

    void error(int id, String connectionId, int port, int errorCode, String description);

    void readyToSend(int id);
}
