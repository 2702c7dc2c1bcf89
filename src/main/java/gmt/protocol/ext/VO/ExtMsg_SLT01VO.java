/*
 * Value holder for an SLT 01 packet carrying two channel numbers with the raw text and packet
 * type. Each channel starts at -1, the invalid marker.
 */
package gmt.protocol.ext.VO;

/**
 * SLT 01. Channels
 */
public class ExtMsg_SLT01VO {

    private String msg = "";		// message

    private String packetType = "";		// packet type

    private int channelA = -1;		// channel A (-1: invalid)

    private int channelB = -1;		// channel B (-1: invalid)


    public ExtMsg_SLT01VO() {
        this.msg = "";
        this.packetType = "";
        this.channelA = -1;
        this.channelB = -1;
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

    public int getChannelA() {
        return this.channelA;
    }

    /**
     * Any int is accepted, so a caller checks for -1 before using a channel.
     */
    public void setChannelA(int channelA) {
        this.channelA = channelA;
    }

    public int getChannelB() {
        return this.channelB;
    }

    public void setChannelB(int channelB) {
        this.channelB = channelB;
    }

}
