/*
 * Holds the message, packet type and remark of a sync request as a mutable bean, each read or
 * replaced through its own getter and setter.
 */
package gmt.protocol.ext.VO;

/**
 * SYN 11. Sync request (SYN 12 has the same fields)
 */
public class ExtMsg_SYN11VO {

    private String msg = "";		// message

    private String packetType = "";		// packet type

    private String remark = "";		// remark


    /**
     * All three fields start as empty strings, so getters return "" rather than null unless a
     * setter has stored null.
     */
    public ExtMsg_SYN11VO() {
        this.msg = "";
        this.packetType = "";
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

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
