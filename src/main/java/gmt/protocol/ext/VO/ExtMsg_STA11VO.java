/*
 * Value holder for an STA 11 process status packet. It holds the raw text, packet type and process
 * code, then a status, eleven check values and a remark and version string. Every int starts at
 * -1, meaning not reported, and both strings start empty. Setters store values unchecked.
 */
package gmt.protocol.ext.VO;

/**
 * STA 11. Process status
 */
public class ExtMsg_STA11VO {

    private String msg = "";		// message

    private String packetType = "";		// packet type

    private int processCode = -1;		// process code

    private int status = -1;		// status

    /**
     * Thread, DB, tx/rx and user-defined checks, like the rest, keep -1 until a parsed value is
     * set.
     */
    private int thread = -1;		// thread

    private int DB = -1;		// DB

    private int txRx = -1;		// tx/rx

    private int userDef = -1;		// user defined

    /**
     * CPU and memory here default to -1, unlike the 0 in ExtMsg_RES01VO, so zero is a real
     * reading.
     */
    private int CPU = -1;		// CPU

    private int memory = -1;		// memory

    private int freezing = -1;		// freezing

    /**
     * chkMW's accessors are spelled getchkMW and setchkMW, so callers must use that exact
     * spelling.
     */
    private int chkPort = -1;		// port check

    private int chkMW = -1;		// middleware check

    private String remark = "";		// remark

    private String ver = "";		// version


    /**
     * Repeats every initializer default, so adding or changing a field means editing both places.
     */
    public ExtMsg_STA11VO() {
        this.msg = "";
        this.packetType = "";
        this.processCode = -1;
        this.status = -1;
        this.thread = -1;
        this.DB = -1;
        this.txRx = -1;
        this.userDef = -1;
        this.CPU = -1;
        this.memory = -1;
        this.freezing = -1;
        this.chkPort = -1;
        this.chkMW = -1;
        this.remark = "";
        this.ver = "";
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

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getThread() {
        return this.thread;
    }

    public void setThread(int thread) {
        this.thread = thread;
    }

    public int getDB() {
        return this.DB;
    }

    public void setDB(int DB) {
        this.DB = DB;
    }

    public int getTxRx() {
        return this.txRx;
    }

    public void setTxRx(int txRx) {
        this.txRx = txRx;
    }

    public int getUserDef() {
        return this.userDef;
    }

    public void setUserDef(int userDef) {
        this.userDef = userDef;
    }

    public int getCPU() {
        return this.CPU;
    }

    public void setCPU(int CPU) {
        this.CPU = CPU;
    }

    public int getMemory() {
        return this.memory;
    }

    public void setMemory(int memory) {
        this.memory = memory;
    }

    public int getFreezing() {
        return this.freezing;
    }

    public void setFreezing(int freezing) {
        this.freezing = freezing;
    }

    public int getChkPort() {
        return this.chkPort;
    }

    public void setChkPort(int chkPort) {
        this.chkPort = chkPort;
    }

    public int getchkMW() {
        return this.chkMW;
    }

    public void setchkMW(int chkMW) {
        this.chkMW = chkMW;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVer() {
        return this.ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

}
