/*
 * Carries one SH static record on top of the fields inherited from HeaderVO: ship number, name,
 * call sign, base station ID, MMSI and ship type as strings, and length, width and tonnage as
 * doubles, plus the integer gubun. Each accessor reads or writes its field directly, with no
 * checks or conversion.
 */
package gmt.stddecoder.vo;

// SH (VHF) static record
public class SHStaticVO extends HeaderVO {

	/**
	 * Fields have package access, so other classes in gmt.stddecoder.vo can read or write them
	 * without the accessors.
	 */
	String shipNo="";
	String shipName="";
	String callSign="";
	/**
	 * Numeric fields default to 0 and strings to "", so a record whose setters were never called
	 * holds zeros and empty strings, not nulls.
	 */
	int gubun=0;
	String commBSID="";
	double length=0;
	double width=0;
	double ton=0;
	/**
	 * The MMSI is kept as a String, stored exactly as the setter receives it.
	 */
	String mmsi="";
	String shipType="";
	
	public String getShipNo() {
		return shipNo;
	}
	
	public void setShipNo(String shipNo) {
		this.shipNo = shipNo;
	}
	
	public String getShipName() {
		return shipName;
	}
	
	public void setShipName(String shipName) {
		this.shipName = shipName;
	}
	
	public String getCallSign() {
		return callSign;
	}
	
	public void setCallSign(String callSign) {
		this.callSign = callSign;
	}
	
	public int getGubun() {
		return gubun;
	}
	
	public void setGubun(int gubun) {
		this.gubun = gubun;
	}
	
	public String getCommBSID() {
		return commBSID;
	}
	
	public void setCommBSID(String commBSID) {
		this.commBSID = commBSID;
	}
	
	public double getLength() {
		return length;
	}
	
	public void setLength(double length) {
		this.length = length;
	}
	
	public double getWidth() {
		return width;
	}
	
	public void setWidth(double width) {
		this.width = width;
	}
	
	public double getTon() {
		return ton;
	}
	
	public void setTon(double ton) {
		this.ton = ton;
	}
	
	public String getMmsi() {
		return mmsi;
	}
	
	public void setMmsi(String mmsi) {
		this.mmsi = mmsi;
	}
	
	public String getShipType() {
		return shipType;
	}
	
	public void setShipType(String shipType) {
		this.shipType = shipType;
	}
}
