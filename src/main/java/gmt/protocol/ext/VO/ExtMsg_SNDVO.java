/*
 * Holds one outgoing sentence as raw text plus its packet type. Both start as empty strings, not
 * null.
 */
package gmt.protocol.ext.VO;

/**
 * Sentence to send (BBM, ABM ...)
 */
public class ExtMsg_SNDVO {

    private String msg = "";		// message

    private String packetType = "";		// packet type


    public ExtMsg_SNDVO() {
        this.msg = "";
        this.packetType = "";
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPacketType() {
        return this.packetType;
    }

    public void setPacketType(String packetType) {
        this.packetType = packetType;
    }

}
