/*
 * Records how a packet was identified: its ExtType, an int protocol ID and that ID as text, for
 * example ETC01. A fresh object reads NONE, -1 and an empty string until the setters are called.
 */
package gmt.protocol.ext.VO;

import gmt.protocol.ext.type.ExtType;

public class PResultVO {
    private ExtType msgType = ExtType.NONE; //protocol type
    private int ID = -1; //protocol id
    private String msgTypeStr = ""; //string of protocol id. ex : ETC01

    public PResultVO(){
        this.msgType = ExtType.NONE;
        this.ID = -1;
        this.msgTypeStr = "";
    }

    public ExtType getMsgType() {
        return msgType;
    }

    public void setMsgType(ExtType msgType) {
        this.msgType = msgType;
    }

    public int getID() {
        return ID;
    }

    public void setID(int id) {
        this.ID = id;
    }

    public String getMsgTypeStr() {
        return msgTypeStr;
    }

    public void setMsgTypeStr(String msgTypeStr) {
        this.msgTypeStr = msgTypeStr;
    }


}
