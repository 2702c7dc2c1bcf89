/*
 * Value holder for an RPC 02 command packet: raw text, packet type, requester, command and remark.
 * Numbers start at -1, meaning unset, and strings empty. ExtMsg_RPC04VO inherits every field and
 * accessor, so changes here reach both.
 */
package gmt.protocol.ext.VO;

/**
 * RPC 02. Command
 */
public class ExtMsg_RPC02VO {

    private String msg = "";		// message

    private String packetType = "";		// packet type

    private int requester = -1;		// requester

    private int command = -1;		// command

    private String remark = "";		// remark


    /**
     * Repeats the initializer defaults, so both places must change together.
     */
    public ExtMsg_RPC02VO() {
        this.msg = "";
        this.packetType = "";
        this.requester = -1;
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

    public int getRequester() {
        return this.requester;
    }

    public void setRequester(int requester) {
        this.requester = requester;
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
