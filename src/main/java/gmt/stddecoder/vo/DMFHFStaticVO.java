/*
 * Extends HeaderVO with four fields, fshrbt_no, ship_nm, clsgn and tn, using the same names and
 * initial values that DMFHFDistressVO carries. getString prints the header followed by these four,
 * without a trailing newline.
 */
package gmt.stddecoder.vo;

import java.time.format.DateTimeFormatter;

public class DMFHFStaticVO  extends HeaderVO{

		private String fshrbt_no           = "";
		private String ship_nm             = "";
		private String clsgn               = "";
		/**
		 * tn is a boxed Double starting at 0.0; it can be set to null, which the dump prints as
		 * null.
		 */
		private Double tn                   = (Double)0.0;		
		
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
	   * dateTime is formatted to milliseconds and must be non-null, or NullPointerException is
	   * thrown before any text is returned.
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
				+ "fshrbt_no \t : " + this.fshrbt_no + "\n"
				+ "ship_nm \t : " + this.ship_nm + "\n"
				+ "clsgn \t     : " + this.clsgn + "\n"
				+ "tn \t\t : " + String.valueOf(this.tn) 
				;
		    return result;
		    }
}
