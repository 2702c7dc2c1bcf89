/*
 * Value holder for a NET 01 network status packet: raw text, packet type, a status number and a
 * remark. Status starts at -1, which marks it as unset.
 */
package gmt.protocol.ext.VO;

/**
 * NET 01. Network status
 */
public class ExtMsg_NET01VO {

    private String msg = "";		// message

    private String packetType = "";		// packet type

    private int status = -1;		// status

    private String remark = "";		// remark


    /**
     * Reassigns the same defaults as the initializers, so a default change needs both.
     */
    public ExtMsg_NET01VO() {
        this.msg = "";
        this.packetType = "";
        this.status = -1;
        this.remark = "";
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

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
