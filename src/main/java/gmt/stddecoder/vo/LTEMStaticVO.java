/*
 * Holds one static ship record from the LTEM source, built on HeaderVO: identifiers, names, ship
 * type, boxed dimension values and a list named uc, each behind a plain getter and setter. Strings
 * start empty and dimensions start at 0.0, but uc starts null. getString gives a labelled
 * multi-line dump and needs both the inherited dateTime and uc to be set first, or it throws
 * NullPointerException.
 */
package gmt.stddecoder.vo;

import java.time.format.DateTimeFormatter;
import java.util.List;

public class LTEMStaticVO extends HeaderVO {
    private String mrn = "";
    private String area = "";
    private String ship_nm = "";
    private String ship_no = "";
    private String fshrbt_no = "";
    private String mmsi = "";
    private String rfid = "";
    private String imo = "";
    private String clsgn = "";
    private String ship_ty = "";
    /**
     * The field is spelled Length with a capital L, and setLength assigns it without this.; a
     * rename must change both places.
     */
    private Double Length = 0.0;
    /**
     * Being Double, not double, these dimensions accept null through their setters, and getString
     * then prints the word null.
     */
    private Double width = 0.0;
    private Double depth = 0.0;
    private Double draft = 0.0;
    private Double tn = 0.0;
    /**
     * uc has no default; setUc stores the caller's list itself, so later changes made through
     * either reference show up in this object and in getString.
     */
    private List<String> uc;

    /**
     * currUC starts empty and is kept apart from the uc list; getString does not print it.
     */
    private String currUC = "";

    public LTEMStaticVO() {

    }

    public String getCurrUC() {
        return currUC;
    }

    public void setCurrUC(String currUC) {
        this.currUC = currUC;
    }

    public List<String> getUc() {
        return uc;
    }

    public void setUc(List<String> uc) {
        this.uc = uc;
    }

    public String getMrn() {
        return mrn;
    }

    public void setMrn(String mrn) {
        this.mrn = mrn;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getShip_no() {
        return ship_no;
    }

    public void setShip_no(String ship_no) {
        this.ship_no = ship_no;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public String getImo() {
        return imo;
    }

    public void setImo(String imo) {
        this.imo = imo;
    }

    public String getShip_ty() {
        return ship_ty;
    }

    public void setShip_ty(String ship_ty) {
        this.ship_ty = ship_ty;
    }

    public Double getLength() {
        return Length;
    }

    public void setLength(Double length) {
        Length = length;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getDepth() {
        return depth;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }

    public Double getDraft() {
        return draft;
    }

    public void setDraft(Double draft) {
        this.draft = draft;
    }

    public String getFshrbt_no() {
        return fshrbt_no;
    }

    public void setFshrbt_no(String fshrbt_no) {
        this.fshrbt_no = fshrbt_no;
    }

    public String getShip_nm() {
        return ship_nm;
    }

    public void setShip_nm(String ship_nm) {
        this.ship_nm = ship_nm;
    }

    public String getClsgn() {
        return clsgn;
    }

    public void setClsgn(String clsgn) {
        this.clsgn = clsgn;
    }

    public Double getTn() {
        return tn;
    }

    public void setTn(Double tn) {
        this.tn = tn;
    }

    /**
     * Lists the header, then every identifier, type and dimension field in a fixed order, one per
     * line, with uc last and no final newline. Two fields are read without null checks: dateTime
     * for formatting and uc for toString, so both must be set beforehand.
     */
    public String getString() {

        String val = "";

        // String.valueOf on a Double gives 0.0 for the defaults, and uc prints in the list's own
        // toString form, such as [A, B] for a list of two strings.
        val = "TargetSensor : " + targetSensor + "\n"
                + "packetID     : " + packetID + "\n"
                + "ShipID       : " + shipID + "\n"
                + "DateTime     : " + dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")) + "\n"
                + "AreaID \t  : " + areaID + "\n"
                + "MsgType \t  : " + msgType + "\n"
                + "DataLength   : " + dataLength + "\n"
                + "mrn\t\t  : " + mrn + "\n"
                + "area\t\t  : " + area + "\n"
                + "ship_nm\t  : " + ship_nm + "\n"
                + "ship_no\t  : " + ship_no + "\n"
                + "fshrbt_no\t  : " + fshrbt_no + "\n"
                + "mmsi\t\t  : " + mmsi + "\n"
                + "rfid\t\t  : " + rfid + "\n"
                + "imo\t\t  : " + imo + "\n"
                + "clsgn\t\t  : " + clsgn + "\n"
                + "ship_ty\t  : " + ship_ty + "\n"
                + "Length\t\t  : " + String.valueOf(Length) + "\n"
                + "width\t\t  : " + String.valueOf(width) + "\n"
                + "depth\t\t  : " + String.valueOf(depth) + "\n"
                + "draft\t\t  : " + String.valueOf(draft) + "\n"
                + "tn\t          : " + String.valueOf(tn) + "\n"
                + "uc\t          : " + uc.toString();
        return val;
    }
}
