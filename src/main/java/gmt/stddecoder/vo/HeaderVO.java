/*
 * Common header for the decoded value objects in this package: seven protected fields that
 * subclasses read directly in their getString methods, each with a plain getter and setter. No
 * field has a default, so each stays null until set.
 */
package gmt.stddecoder.vo;

import java.time.LocalDateTime;

public class HeaderVO {
    protected String targetSensor;
    protected String packetID;  //시스템 구분값
    protected String shipID;  //선박 ID
    /**
     * Subclass getString methods format dateTime without a null check, so it must be set before
     * they are called.
     */
    protected LocalDateTime dateTime;
    protected String areaID;
    protected String msgType;
    /**
     * dataLength is kept as a string and printed exactly as stored.
     */
    protected String dataLength;

    public String getTargetSensor() {
        return targetSensor;
    }

    public void setTargetSensor(String targetSensor) {
        this.targetSensor = targetSensor;
    }

    public String getPacketID() {
        return packetID;
    }

    public void setPacketID(String packetID) {
        this.packetID = packetID;
    }

    public String getShipID() {
        return shipID;
    }

    public void setShipID(String shipID) {
        this.shipID = shipID;
    }

    public LocalDateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }


    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getDataLength() {
        return dataLength;
    }

    public void setDataLength(String dataLength) {
        this.dataLength = dataLength;
    }
}
