/*
 * Declares the callbacks a server event listener implements. Four identify the event by listening
 * server port plus remote ip and port; readyToSend takes an id.
 */
package gmt.io.server.event;

/**
 * 서버 이벤트 리스너 인터페이스
 */
public interface IGmtServerEventListener {

    void connected(int serverPort, String ip, int port);

    void dataIn(int serverPort, String ip, int port, String data);

    void disconnected(int serverPort, String ip, int port);

    void SSLClientAuthentication(int serverPort);

    void error(int serverPort, String ip, int port, int errorCode, String description);

    void readyToSend(int id);
}
