/*
 * Carries one SYN01 synchronization message: raw text, packet type, sync code, syncBSID and sync
 * time. Strings start empty, the code at 0 and the time at whatever GmtUtils.defaultTime()
 * returns.
 */
package gmt.protocol.ext.VO;

import gmt.common.util.GmtUtils;

import java.time.LocalDateTime;

public class ExtMsg_SYN01VO {

    private String msg = "";        // 메시지

    private String packetType = ""; // 패킷유형

    private int syncCode = 0;       // 동기화코드

    private String syncBSID = "";   // 동기화BSID

    private LocalDateTime syncDT = GmtUtils.defaultTime();	// 동기화시간


    /**
     * Sets every field to the same value its initializer already gave, so each new object holds
     * those defaults.
     */
    public ExtMsg_SYN01VO() {
        this.msg = "";
        this.packetType = "";
        this.syncCode = 0;
        this.syncBSID = "";
        this.syncDT = GmtUtils.defaultTime();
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

    public int getSyncCode() {
        return this.syncCode;
    }

    public void setSyncCode(int syncCode) {
        this.syncCode = syncCode;
    }

    public String getSyncBSID() {
        return this.syncBSID;
    }

    public void setSyncBSID(String syncBSID) {
        this.syncBSID = syncBSID;
    }

    public LocalDateTime getSyncDT() {
        return this.syncDT;
    }

    /**
     * There is no null check, so a null time is stored and getSyncDT hands it back.
     */
    public void setSyncDT(LocalDateTime syncDT) {
        this.syncDT = syncDT;
    }




}
