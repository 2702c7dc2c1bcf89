/*
 * Holds one decoded dynamic report: the header fields inherited from HeaderVO plus position,
 * motion, slot-communication, class B and timing values, each behind a plain getter and setter.
 * Every field declared here except endflag is given a starting value at declaration, so a decoder
 * that fills only some fields still leaves the rest readable. Callers set fields one by one and
 * then may call getString for a text dump, which needs the inherited dateTime to be set first.
 */
package gmt.stddecoder.vo;

import gmt.common.util.GmtUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DynamicVO extends HeaderVO {
    private int mode = 0;
    /**
     * rot, sog, the two position pairs, cog, heading, naviStatus and timeStamp all start at
     * non-zero values, so a freshly built object reports these numbers, not zeros, until a decoder
     * overwrites them; code that tests for "unset" must compare against these exact defaults.
     */
    private int rot = -128;
    /**
     * sog is a double here but starts at the whole number 1023, which getString prints as 1023.0.
     */
    private double sog = 1023;
    private int posacc = 0;
    /**
     * lonInt/latInt hold the position as integers and longitude/latitude as doubles; their
     * defaults agree at 600000 units per degree (181 × 600000 = 108600000, 91 × 600000 =
     * 54600000), but the setters store each value on its own, so whoever sets one form must set
     * the other to keep them consistent.
     */
    private int lonInt = 108600000;
    private int latInt = 54600000;
    private double longitude = 181.0;
    private double latitude = 91.0;
    /**
     * cog starts at 3600.0, ten times the largest degree value a heading in degrees would use, so
     * it stays apart from any decoded course given in whole degrees.
     */
    private double cog = 3600.0;
    private int heading = 511;
    /**
     * endflag is the only field here with no initial value, so getEndflag returns null until it is
     * set; getString never prints it.
     */
    private String endflag;

    /**
     * These slot and communication-state values are kept as strings, each starting empty, so
     * getString prints nothing after the label rather than the word null when a decoder leaves
     * them unset.
     */
    private String commState = "";
    private String syncState = "";
    private String slotTimeOut = "";
    private String subMessage = "";
    private String slotInc = "";
    private String numberOfSlot = "";
    private String slotOffSet = "";
    private String keepFlag = "";

    /**
     * naviStatus starts at 15 and specialManoeuve at 0.
     */
    private int naviStatus = 15;
    private int specialManoeuve = 0;
    /**
     * The class B values are strings starting empty, printed as given by getString.
     */
    private String classBUnit = "";
    private String classBDisplay = "";
    private String classBBand = "";
    private String classBMsg22 = "";
    private String classBDSC = "";

    private int modeFlag = 0;
    private int raim = 0;
    private int isRepeat = 0;
    /**
     * GmtUtils.defaultTime() runs once for every new object, as part of field initialisation;
     * bSUTCStr is a separate field, and setbSUTC does not update it, so the two can differ unless
     * both are set.
     */
    private LocalDateTime bSUTC = GmtUtils.defaultTime();
    private String bSUTCStr = "";
    /**
     * timeStamp starts at 60 and mSec at 0.
     */
    private int timeStamp = 60;
    private int mSec = 0;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getRot() {
        return rot;
    }

    public void setRot(int rot) {
        this.rot = rot;
    }

    public double getSog() {
        return sog;
    }

    public void setSog(double sog) {
        this.sog = sog;
    }

    public int getPosacc() {
        return posacc;
    }

    public void setPosacc(int posacc) {
        this.posacc = posacc;
    }

    public int getLonInt() {
        return lonInt;
    }

    public void setLonInt(int lonInt) {
        this.lonInt = lonInt;
    }

    public int getLatInt() {
        return latInt;
    }

    public void setLatInt(int latInt) {
        this.latInt = latInt;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getCog() {
        return cog;
    }

    public void setCog(double cog) {
        this.cog = cog;
    }

    public int getHeading() {
        return heading;
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    public String getEndflag() {
        return endflag;
    }

    public void setEndflag(String endflag) {
        this.endflag = endflag;
    }

    public String getCommState() {
        return commState;
    }

    public void setCommState(String commState) {
        this.commState = commState;
    }

    public String getSyncState() {
        return syncState;
    }

    public void setSyncState(String syncState) {
        this.syncState = syncState;
    }

    public String getSlotTimeOut() {
        return slotTimeOut;
    }

    public void setSlotTimeOut(String slotTimeOut) {
        this.slotTimeOut = slotTimeOut;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getSlotInc() {
        return slotInc;
    }

    public void setSlotInc(String slotInc) {
        this.slotInc = slotInc;
    }

    public String getNumberOfSlot() {
        return numberOfSlot;
    }

    public void setNumberOfSlot(String numberOfSlot) {
        this.numberOfSlot = numberOfSlot;
    }

    public String getSlotOffSet() {
        return slotOffSet;
    }

    public void setSlotOffSet(String slotOffSet) {
        this.slotOffSet = slotOffSet;
    }

    public String getKeepFlag() {
        return keepFlag;
    }

    public void setKeepFlag(String keepFlag) {
        this.keepFlag = keepFlag;
    }

    public int getNaviStatus() {
        return naviStatus;
    }

    public void setNaviStatus(int naviStatus) {
        this.naviStatus = naviStatus;
    }

    public int getSpecialManoeuve() {
        return specialManoeuve;
    }

    public void setSpecialManoeuve(int specialManoeuve) {
        this.specialManoeuve = specialManoeuve;
    }

    public String getClassBUnit() {
        return classBUnit;
    }

    public void setClassBUnit(String classBUnit) {
        this.classBUnit = classBUnit;
    }

    public String getClassBDisplay() {
        return classBDisplay;
    }

    public void setClassBDisplay(String classBDisplay) {
        this.classBDisplay = classBDisplay;
    }

    public String getClassBBand() {
        return classBBand;
    }

    public void setClassBBand(String classBBand) {
        this.classBBand = classBBand;
    }

    public String getClassBMsg22() {
        return classBMsg22;
    }

    public void setClassBMsg22(String classBMsg22) {
        this.classBMsg22 = classBMsg22;
    }

    public String getClassBDSC() {
        return classBDSC;
    }

    public void setClassBDSC(String classBDSC) {
        this.classBDSC = classBDSC;
    }

    public int getModeFlag() {
        return modeFlag;
    }

    public void setModeFlag(int modeFlag) {
        this.modeFlag = modeFlag;
    }

    public int getRaim() {
        return raim;
    }

    public void setRaim(int raim) {
        this.raim = raim;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public LocalDateTime getbSUTC() {
        return bSUTC;
    }

    public void setbSUTC(LocalDateTime bSUTC) {
        this.bSUTC = bSUTC;
    }

    public String getbSUTCStr() {
        return bSUTCStr;
    }

    public void setbSUTCStr(String bSUTCStr) {
        this.bSUTCStr = bSUTCStr;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getmSec() {
        return mSec;
    }

    public void setmSec(int mSec) {
        this.mSec = mSec;
    }

    /**
     * Builds a multi-line dump: the seven header fields first, then the dynamic fields in
     * declaration order with endflag left out, one "Label : value" per line and no newline after
     * the last (MSec) line. dateTime is formatted with pattern yyyy-MM-dd HH:mm:ss.SSS, so the
     * call throws NullPointerException if dateTime was never set, while bSUTC is appended through
     * its own toString, so the two times print in different layouts. Null header strings appear as
     * the word null.
     */
    public String getString() {
        String val = "";

        // Numbers pass through String.valueOf, giving Java's usual text; with defaults, sog prints
        // 1023.0, longitude 181.0, latitude 91.0 and cog 3600.0.
        val = "TargetSensor : " + targetSensor + "\n"
                + "packetID : " + packetID + "\n"
                + "ShipID : " + shipID + "\n"
                + "DateTime : " + dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")) + "\n"
                + "AreaID : " + areaID + "\n"
                + "MsgType : " + msgType + "\n"
                + "DataLength : " + dataLength + "\n"
                + "mode : " + String.valueOf(mode) + "\n"
                + "rot  : " + String.valueOf(rot) + "\n"
                + "sog   : " + String.valueOf(sog) + "\n"
                + "posacc    : " + String.valueOf(posacc) + "\n"
                + "longitude : " + String.valueOf(longitude) + "\n"
                + "latitude  : " + String.valueOf(latitude) + "\n"
                + "cog   : " + String.valueOf(cog) + "\n"
                + "heading    : " + String.valueOf(heading) + "\n"
                + "CommState    : " + commState + "\n"
                + "SyncState    : " + syncState + "\n"
                + "SlotTimeOut    : " + slotTimeOut + "\n"
                + "SubMessage    : " + subMessage + "\n"
                + "SlotInc    : " + slotInc + "\n"
                + "NumberOfSlot    : " + numberOfSlot + "\n"
                + "SlotOffSet    : " + slotOffSet + "\n"
                + "KeepFlag    : " + keepFlag + "\n"
                + "NaviStatus    : " + String.valueOf(naviStatus) + "\n"
                + "SpecialManoeuve    : " + String.valueOf(specialManoeuve) + "\n"
                + "ClassBUnit    : " + classBUnit + "\n"
                + "ClassBDisplay    : " + classBDisplay + "\n"
                + "ClassBBand    : " + classBBand + "\n"
                + "ClassBMsg22    : " + classBMsg22 + "\n"
                + "ClassBDSC    : " + classBDSC + "\n"
                + "ModeFlag    : " + String.valueOf(modeFlag) + "\n"
                + "Raim    : " + String.valueOf(raim) + "\n"
                + "IsRepeat    : " + String.valueOf(isRepeat) + "\n"
                + "BSUTC    : " + bSUTC + "\n"
                + "BSUTCStr    : " + bSUTCStr + "\n"
                + "TimeStamp    : " + String.valueOf(timeStamp) + "\n"
                + "MSec    : " + String.valueOf(mSec);

        return val;
    }
}
