/*
 * Value holder for a RES 01 resource packet: raw text, packet type and CPU and memory usage.
 * Unlike the other packets, the numbers default to 0, not -1, so zero cannot be told apart from
 * unset. ExtMsg_RES02VO reuses these fields.
 */
package gmt.protocol.ext.VO;

/**
 * RES 01. Device resources
 */
public class ExtMsg_RES01VO {

    private String msg = "";		// message

    private String packetType = "";		// packet type

    private int CPU = 0;		// CPU usage

    private int RAM = 0;		// memory usage


    public ExtMsg_RES01VO() {
        this.msg = "";
        this.packetType = "";
        this.CPU = 0;
        this.RAM = 0;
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

    public int getCPU() {
        return this.CPU;
    }

    public void setCPU(int CPU) {
        this.CPU = CPU;
    }

    public int getRAM() {
        return this.RAM;
    }

    public void setRAM(int RAM) {
        this.RAM = RAM;
    }

}
