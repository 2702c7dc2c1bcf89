/*
 * Value holder for one CTR 02 packet: raw text, packet type, process code, command and remark.
 * Numbers start at -1 and strings empty, so -1 marks a field not yet filled.
 */
package gmt.protocol.ext.VO;

/**
 * CTR 02. Process control
 */
public class ExtMsg_CTR02VO {

    private String msg = "";		// message

    private String packetType = "";		// packet type

    /**
     * Process code and command are stored unchecked, with no range enforced.
     */
    private int processCode = -1;		// process code

    private int command = -1;		// command

    private String remark = "";		// remark


    /**
     * Repeats the field initializers, so changing a default means editing both places.
     */
    public ExtMsg_CTR02VO() {
        this.msg = "";
        this.packetType = "";
        this.processCode = -1;
        this.command = -1;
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

    public int getCommand() {
        return this.command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
