/*
 * Extends HeaderVO with twelve fields: a dstrss_knd code, three strings (fshrbt_no, ship_nm,
 * clsgn), a Double tn, integer la and lo, sog, cog and three further codes. Each starts at a fixed
 * value and changes only through its setter. getString renders the header and all twelve fields as
 * a tab-aligned multi-line dump ending in a newline.
 */
package gmt.stddecoder.vo;

import java.time.format.DateTimeFormatter;

public class DMFHFDistressVO  extends HeaderVO{

		
		private int dstrss_knd        = (int)0;
		private String fshrbt_no           = "";
		private String ship_nm             = "";
		private String clsgn               = "";
		private Double tn                   = (Double)0.0;
		/**
		 * la and lo start at the same values as AtoNVO's LatInt and LonInt, and are ints, unlike
		 * the Double tn.
		 */
		private int la       = (int)54600000;
		private int lo        = (int)108600000;
		/**
		 * sog, cog and the three codes below start nonzero; a dump still showing 1023, 3600, 3, 63
		 * and 3 means those setters were not called with other numbers.
		 */
		private int sog                    = (int)1023;
		private int cog                    = (int)3600;
		private int btry_sttus             = (int)3;
		private int btry_level             = (int)63;
		private int dsast_src              = (int)3;
	
	public int getDstrss_knd() {
		return dstrss_knd;
	}
	public void setDstrss_knd(int dstrss_knd) {
		this.dstrss_knd = dstrss_knd;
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
	public int getBtry_sttus() {
		return btry_sttus;
	}
	public void setBtry_sttus(int btry_sttus) {
		this.btry_sttus = btry_sttus;
	}
	public int getBtry_level() {
		return btry_level;
	}
	public void setBtry_level(int btry_level) {
		this.btry_level = btry_level;
	}
	public int getDsast_src() {
		return dsast_src;
	}
	public void setDsast_src(int dsast_src) {
		this.dsast_src = dsast_src;
	}

	
	  /**
	   * Concatenates header lines, then body lines; labels mix tabs and spaces, so columns line up
	   * only under a matching tab width. Unlike the static and dynamic dumps, this one ends with a
	   * newline. dateTime must be non-null, since format is called on it directly.
	   */
	  public String getString() {
		    String result = "";
		 				
			result += "TargetSensor : " + this.targetSensor  + "\n"
				+ "packetID    : " + this.packetID + "\n"
				+ "ShipID      : " + this.shipID + "\n" 
				+ "DateTime    : " + this.dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))  + "\n" 
				+ "AreaID \t : " + this.areaID + "\n" 
				+ "MsgType \t : " + this.msgType + "\n"
				+ "DataLength  : " + this.dataLength  + "\n" 
				+ "dstrss_knd  : " + String.valueOf(this.dstrss_knd) + "\n"
				+ "fshrbt_no \t : " + this.fshrbt_no + "\n"
				+ "ship_nm \t : " + this.ship_nm + "\n"
				+ "clsgn \t     : " + this.clsgn + "\n"
				+ "tn \t\t : " + String.valueOf(this.tn) + "\n"
				+ "la \t     : " + String.valueOf(this.la) + "\n"
				+ "lo \t     : " + String.valueOf(this.lo) + "\n"
				+ "Sog \t\t : " + String.valueOf(this.sog) + "\n"
				+ "Cog \t\t : " + String.valueOf(this.cog) + "\n"
				+ "btry_sttus  : " + String.valueOf(this.btry_sttus) + "\n"
				+ "btry_level  : " + String.valueOf(this.btry_level) + "\n"
				+ "dsast_src   : " + String.valueOf(this.dsast_src) + "\n"
				;
		    return result;
		    }
}
