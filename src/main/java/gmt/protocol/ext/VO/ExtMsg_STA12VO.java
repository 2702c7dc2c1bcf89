/*
 * Value holder for an STA 12 packet: raw text, packet type, process code, status code, status and
 * remark. All three ints start at -1, which marks an unreported value, and strings start empty.
 */
package gmt.protocol.ext.VO;

/**
 * STA 12. Process status code
 */
public class ExtMsg_STA12VO {

    private String msg = "";		// message

    private String packetType = "";		// packet type

    private int processCode = -1;		// process code

    /**
     * The status code and status are separate ints, each set on its own and never derived from the
     * other.
     */
    private int statusCode = -1;		// status code

    private int status = -1;		// status

    private String remark = "";		// remark


    /**
     * Reassigns the initializer defaults, so a new default needs changing in both places.
     */
    public ExtMsg_STA12VO() {
        this.msg = "";
        this.packetType = "";
        this.processCode = -1;
        this.statusCode = -1;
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

    public int getProcessCode() {
        return this.processCode;
    }

    public void setProcessCode(int processCode) {
        this.processCode = processCode;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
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
