/*
 * Holds one dynamic report from the LTEM source, built on HeaderVO: an identifier, signal-strength
 * readings, an integer position with speed and course, GPS and battery flags, and the raw text.
 * Fields have package access, so classes in this package can read or write them without the
 * setters. getString gives a labelled multi-line dump with the header, while toString gives a
 * one-line form with only this class's own fields.
 */
package gmt.stddecoder.vo;

import java.time.format.DateTimeFormatter;

public class LTEMDynamicVO extends HeaderVO {
    /**
     * table_nm starts as an empty string; neither getString nor toString skips it except
     * getString, which leaves it out.
     */
    String table_nm = "";
    String mrn;
    int rsrp;
    int rssi;
    int signal_quality;
    int sinr;
    /**
     * la and lo start at the same integers as latInt and lonInt in DynamicVO (91 × 600000 and 181
     * × 600000), but here they are the only position form.
     */
    int la = 54600000;
    int lo = 108600000;
    /**
     * sog and cog are ints here, starting at 16383 and 511, unlike the double fields of the same
     * names in DynamicVO.
     */
    int sog = 16383;
    int cog = 511;
    int gps_sttus;
    int battery_use_yn;
    /**
     * raw has no default and stays null until set; only toString prints it.
     */
    String raw;

    public LTEMDynamicVO() {
    }

    public String getMrn() {
        return mrn;
    }

    public void setMrn(String mrn) {
        this.mrn = mrn;
    }

    public int getRsrp() {
        return rsrp;
    }

    public void setRsrp(int rsrp) {
        this.rsrp = rsrp;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getSignal_quality() {
        return signal_quality;
    }

    public void setSignal_quality(int signal_quality) {
        this.signal_quality = signal_quality;
    }

    public int getSinr() {
        return sinr;
    }

    public void setSinr(int sinr) {
        this.sinr = sinr;
    }

    public int getGps_sttus() {
        return gps_sttus;
    }

    public void setGps_sttus(int gps_sttus) {
        this.gps_sttus = gps_sttus;
    }

    public int getBattery_use_yn() {
        return battery_use_yn;
    }

    public void setBattery_use_yn(int battery_use_yn) {
        this.battery_use_yn = battery_use_yn;
    }

    public String getTable_nm() {
        return table_nm;
    }

    public void setTable_nm(String table_nm) {
        this.table_nm = table_nm;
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

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    /**
     * Lists the header, then MRN, the four signal values, position, speed, course and the two
     * flags, one per line with no final newline; table_nm and raw are left out. The labels pad
     * with tabs, so column alignment depends on the viewer's tab width. dateTime must be set or
     * the format call throws NullPointerException.
     */
    public String getString() {
        String val = "";

        val = "TargetSensor    : " + targetSensor + "\n"
                + "packetID       : " + packetID + "\n"
                + "Ship_ID        : " + shipID + "\n"
                + "DateTime       : " + dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")) + "\n"
                + "AreaID \t    : " + areaID + "\n"
                + "MsgType \t    : " + msgType + "\n"
                + "DataLength     : " + dataLength + "\n"
                + "MRN            : " + mrn + "\n"
                + "RSRP           : " + rsrp + "\n"
                + "RSSI           : " + rssi + "\n"
                + "signal_Quality : " + signal_quality + "\n"
                + "SINR           : " + sinr + "\n"
                + "La \t        : " + String.valueOf(la) + "\n"
                + "Lo \t        : " + String.valueOf(lo) + "\n"
                + "Sog \t\t    : " + String.valueOf(sog) + "\n"
                + "Cog \t\t    : " + String.valueOf(cog) + "\n"
                + "gps_sttus \t    : " + String.valueOf(gps_sttus) + "\n"
                + "battery_use_yn : " + String.valueOf(battery_use_yn);

        return val;

    }

    /**
     * Covers only this class's fields, not the header; string fields are wrapped in single quotes,
     * so an unset mrn prints as 'null'.
     */
    @Override
    public String toString() {
        return "LTEMDynamicVO{" +
                "table_nm='" + table_nm + '\'' +
                ", mrn='" + mrn + '\'' +
                ", rsrp=" + rsrp +
                ", rssi=" + rssi +
                ", signal_quality=" + signal_quality +
                ", sinr=" + sinr +
                ", la=" + la +
                ", lo=" + lo +
                ", sog=" + sog +
                ", cog=" + cog +
                ", gps_sttus=" + gps_sttus +
                ", battery_use_yn=" + battery_use_yn +
                ", raw='" + raw + '\'' +
                '}';
    }
}
