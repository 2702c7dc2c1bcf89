package gmt.io.udp.event;

/**
 * UDP 호출 리스너
 */
public interface IGmtUDPEventListener {
    void connected(String status, int port, int statuscode, String strTime);
    void disconnected(String status, int port, int statuscode, String strTime);
    void connectionStatus(String from, int port, String status, int statuscode, String strTime);
    void dataIn(int length, String status, int statuscode, String strTime);
    void error(String from, int port, int statusCode, String strTime);
    void readyToSend();
}
