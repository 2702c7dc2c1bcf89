package gmt.protocol.ext.VO;

/**
 * SYN 12. Sync result
 */
public class ExtMsg_SYN12VO {

    private String msg = "";		// message

    private String packetType = "";		// packet type

    private String remark = "";		// remark


    public ExtMsg_SYN12VO() {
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
