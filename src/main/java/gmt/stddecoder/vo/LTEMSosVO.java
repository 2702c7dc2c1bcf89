/*
 * Holds one SOS alarm report from the LTEM source, built on HeaderVO: alarm code and id, ship
 * identifier, situation and send codes, and an integer position with speed, course and GPS flag,
 * each behind a plain getter and setter. It has no getString or toString of its own, so printing
 * it gives Object's default text.
 */
package gmt.stddecoder.vo;

public class LTEMSosVO extends HeaderVO {
    /**
     * alarm_cd starts as the string "0100", so a report keeps that code unless setAlarm_cd
     * replaces it.
     */
    private String alarm_cd = "0100";
    private String alarm_id;
    private String ship_mrn;
    private int situation_cd;
    private int send_cd;
    /**
     * la, lo, sog and cog start at the same values as in LTEMDynamicVO, while alarm_id and
     * ship_mrn stay null and the other ints start at 0.
     */
    private int la = 54600000;
    private int lo = 108600000;
    private int sog = 16383;
    private int cog = 511;
    private int gps_sttus;

    public LTEMSosVO() {
    }

    public String getAlarm_cd() {
        return alarm_cd;
    }

    public void setAlarm_cd(String alarm_cd) {
        this.alarm_cd = alarm_cd;
    }

    public String getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(String alarm_id) {
        this.alarm_id = alarm_id;
    }

    public String getShip_mrn() {
        return ship_mrn;
    }

    public void setShip_mrn(String ship_mrn) {
        this.ship_mrn = ship_mrn;
    }

    public int getSituation_cd() {
        return situation_cd;
    }

    public void setSituation_cd(int situation_cd) {
        this.situation_cd = situation_cd;
    }

    public int getSend_cd() {
        return send_cd;
    }

    public void setSend_cd(int send_cd) {
        this.send_cd = send_cd;
    }

    public int getLa() {
        return la;
    }

    public void setLa(int la) {
        this.la = la;
    }

    public int getLo() {
        return lo;
    }

    public void setLo(int lo) {
        this.lo = lo;
    }

    public int getSog() {
        return sog;
    }

    public void setSog(int sog) {
        this.sog = sog;
    }

    public int getCog() {
        return cog;
    }

    public void setCog(int cog) {
        this.cog = cog;
    }

    public int getGps_sttus() {
        return gps_sttus;
    }

    public void setGps_sttus(int gps_sttus) {
        this.gps_sttus = gps_sttus;
    }


}
