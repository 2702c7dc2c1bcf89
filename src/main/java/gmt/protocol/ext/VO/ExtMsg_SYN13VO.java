/*
 * Carries one SYN13 message: raw text, packet type, a sync time named syncKST and a free-text
 * remark. The time starts at GmtUtils.defaultTime() and the strings stay empty until the setters
 * are called.
 */
package gmt.protocol.ext.VO;

import gmt.common.util.GmtUtils;

import java.time.LocalDateTime;

public class ExtMsg_SYN13VO {

    private String msg = "";            // 메시지

    private String packetType = "";     // 패킷유형

    private LocalDateTime syncKST = GmtUtils.defaultTime();	// 동기화시간

    private String remark = "";         // 비고


    public ExtMsg_SYN13VO() {
        this.msg = "";
        this.packetType = "";
        this.syncKST = GmtUtils.defaultTime();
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

    public LocalDateTime getSyncKST() {
        return this.syncKST;
    }

    /**
     * Stores the reference as given, with no null check, so getSyncKST returns null after
     * setSyncKST(null).
     */
    public void setSyncKST(LocalDateTime syncKST) {
        this.syncKST = syncKST;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
