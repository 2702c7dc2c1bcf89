/*
 * Holds one STT01 message: its raw text, its packet type and an ordered list of AIS message
 * receive counts. Callers fill the list with addList and empty it with ClearList.
 */
package gmt.protocol.ext.VO;

import java.util.ArrayList;
import java.util.List;

public class ExtMsg_STT01VO {

    private String msg = "";				// 메시지

    private String packetType = "";			// 패킷유형

    private List<Integer> AISMsgCntList;	// AIS 메시지 수신 카운트 리스트


    public ExtMsg_STT01VO() {
        this.msg = "";
        this.packetType = "";
        this.AISMsgCntList = new ArrayList<Integer>();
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

    /**
     * Returns the live list, not a copy, so changes made through it show up in this object.
     */
    public List<Integer> getAISMsgCntList() {
        return this.AISMsgCntList;
    }

    public void ClearList() {
        if(this.AISMsgCntList != null) {
            this.AISMsgCntList.clear();
        }
    }

    public void addList(int AISMsgCnt) {
        if(this.AISMsgCntList != null) {
            this.AISMsgCntList.add(AISMsgCnt);
        }
    }

}
