/*
 * Holds the header of one extended-protocol packet: start flag, pID, VTSID, BSID, creation time,
 * timestamp, dualCode, two sequence numbers and a time sync code. It also owns a PResultVO that
 * records the packet's ExtType, numeric ID and type string, so one object carries both the header
 * fields and the message type. Every field has a non-null default, set by its initializer and set
 * again by the constructor.
 */
package gmt.protocol.ext.VO;

import gmt.common.util.GmtUtils;

import java.time.LocalDateTime;

public class NewExtHeaderVO {

    /**
     * Each header starts with its own fresh PResultVO, whose type is ExtType.NONE and ID is -1
     * until set. setpResultVO swaps in the given object as is.
     */
    private PResultVO pResultVO = new PResultVO(); // result of msgType, id , msgTypeStr

    private String startFlag = "";		// 시작플래그

    private String pID = "";			// 개체식별자

    private String VTSID = "";		// 관제소 ID

    private String BSID = "";			// 기지국 ID

    private LocalDateTime packetTime = GmtUtils.defaultTime();	// 생성시간(KST 시간)

    /**
     * Unlike the other ints, timeStamp, dualCode and timeSyncCode start non-zero (99, 9 and 9). A
     * header never given these values reads those numbers, not 0.
     */
    private int timeStamp = 99;			// 시간 타임 스탬프

    private int dualCode = 9;           // 이중화코드

    /**
     * seq1 and seq2 start at 0 and are stored without any range check.
     */
    private int seq1 = 0;				// 일련번호 1

    private int seq2 = 0;				// 일련번호 2

    private int timeSyncCode = 9;		// 시간 동기화 코드

    public NewExtHeaderVO() {
        this.pResultVO = new PResultVO();
        this.startFlag = "";
        this.pID = "";
        this.VTSID = "";
        this.BSID = "";
        this.packetTime = GmtUtils.defaultTime();
        this.timeStamp = 99;
        this.dualCode = 9;
        this.seq1 = 0;
        this.seq2 = 0;
        this.timeSyncCode = 9;
    }

    public PResultVO getpResultVO() { return pResultVO; }

    public void setpResultVO(PResultVO pResultVO) { this.pResultVO = pResultVO;
    }

    public String getStartFlag() {
        return this.startFlag;
    }

    public void setStartFlag(String startFlag) {
        this.startFlag = startFlag;
    }

    public String getpID() {
        return this.pID;
    }

    public void setpID(String pID) {
        this.pID = pID;
    }

    public String getVTSID() {
        return this.VTSID;
    }

    public void setVTSID(String VTSID) {
        this.VTSID = VTSID;
    }

    public String getBSID() {
        return this.BSID;
    }

    public void setBSID(String BSID) {
        this.BSID = BSID;
    }

    public LocalDateTime getPacketTime() {
        return packetTime;
    }

    public void setPacketTime(LocalDateTime packetTime) {
        this.packetTime = packetTime;
    }

    public int getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getDualCode() {
        return this.dualCode;
    }

    public void setDualCode(int dualCode) {
        this.dualCode = dualCode;
    }

    public int getSeq1() {
        return this.seq1;
    }

    public void setSeq1(int seq1) {
        this.seq1 = seq1;
    }

    public int getSeq2() {
        return this.seq2;
    }

    public void setSeq2(int seq2) {
        this.seq2 = seq2;
    }

    public int getTimeSyncCode() {
        return this.timeSyncCode;
    }

    public void setTimeSyncCode(int timeSyncCode) {
        this.timeSyncCode = timeSyncCode;
    }

}
