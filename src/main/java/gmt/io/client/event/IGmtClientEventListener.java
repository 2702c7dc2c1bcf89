/*
 * Declares the callbacks a client event listener implements. Connection, disconnection, status and
 * error events carry the server ip and port with a code and description, while the rest take no
 * arguments.
 */
package gmt.io.client.event;

/**
 * 클라이언트 이벤트 리스너 인터페이스
 */
public interface IGmtClientEventListener {

    void readyToSend();

    void error(String ip, int port, int errorCode, String description);

    void disconnected(String ip, int port, int statusCode, String description);

    void dataIn();

    void connectionStatus(String ip, int port, String connectionEvent, int statusCode, String description);

    void connected(String ip, int port, int statusCode, String description);

    void SSLStatus();

    void SSLServerAuthentication();

}
