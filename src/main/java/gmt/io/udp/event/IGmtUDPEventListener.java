/*
 * Callbacks for UDP endpoint events: connection changes with a status code and time text, incoming
 * data with the sender's address, errors, and readiness to send.
 */
package gmt.io.udp.event;

/**
 * UDP 호출 리스너
 */
public interface IGmtUDPEventListener {
    void connected(String status, int port, int statuscode, String strTime);
    void disconnected(String status, int port, int statuscode, String strTime);
    void connectionStatus(String from, int port, String status, int statuscode, String strTime);
    void dataIn(int port, String ip, int remotePort, String data);
    void error(String ip, int port, int errorCode, String description);
    void readyToSend();
}
