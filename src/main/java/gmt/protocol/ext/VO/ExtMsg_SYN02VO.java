/*
 * Carries one SYN02 message: raw text, packet type, an int sync code and a syncBSID string. Unlike
 * ExtMsg_SYN01VO, it has no time field. Strings start empty and the code at 0.
 */
package gmt.protocol.ext.VO;

public class ExtMsg_SYN02VO {

    private String msg = "";        // 메시지

    private String packetType = ""; // 패킷유형

    private int syncCode = 0;       // 동기화코드

    private String syncBSID = "";   // 동기화BSID


    /**
     * Repeats the field initializers, so every new object starts in that same empty state.
     */
    public ExtMsg_SYN02VO() {
        this.msg = "";
        this.packetType = "";
        this.syncCode = 0;
        this.syncBSID = "";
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

}
