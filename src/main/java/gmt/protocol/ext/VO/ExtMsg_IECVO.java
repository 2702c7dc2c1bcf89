/*
 * Holds one IEC sentence as raw text plus its packet type. Both start empty, so neither getter
 * returns null unless a setter was given null.
 */
package gmt.protocol.ext.VO;

/**
 * IEC sentence (AIS VDM/VDO ...)
 */
public class ExtMsg_IECVO {

    private String msg = "";		// message

    private String packetType = "";		// packet type


    public ExtMsg_IECVO() {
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
