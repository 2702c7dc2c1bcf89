package gmt.io.client.event;

/**
 * 클라이언트 이벤트 리스너 인터페이스
 */
public interface IGmtClientEventListener {

    void readyToSend();

    void error(String ip, int id, int errorCode, String description);

    void disconnected(String ip, int id, int errorCode, String description);

    void dataIn();

    void connectionStatus(String ip, int id, String connectionId, int RTT, String description);

    void connected(String ip, int id, int errorCode, String description);

    void SSLStatus();

    void SSLServerAuthentication();

}
