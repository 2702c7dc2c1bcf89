/*
 * Carries a position report on top of HeaderVO: latitude and longitude as both doubles and
 * integers, speed, course, an hour-minute-second time held both as a string and as three ints, an
 * identifier string and an integer gubun. getString turns all of it into a labelled text dump.
 */
package gmt.stddecoder.vo;

import java.time.format.DateTimeFormatter;

public class SHDynamicVO extends HeaderVO {

	/**
	 * These fields have no access modifier, so other classes in this package can read and write
	 * them without going through the setters.
	 */
	int gubun=0;
	double latitude=91;
	double longitude=181;
	int latInt=54600000;
	int lonInt=108600000;
	double sog=1023;
	double cog=3600;
	/**
	 * The default "246060" is the dtHH, dtNN and dtSS defaults 24, 60 and 60 written side by side.
	 * Nothing here keeps the string and the ints in step once a setter changes either one.
	 */
	String dtStr="246060";
	int dtHH=24;
	int dtNN=60;
	int dtSS=60;
	String mmsi="";
	
	
	public int getLatInt() {
		return latInt;
	}

	public void setLatInt(int latInt) {
		this.latInt = latInt;
	}

	public int getLonInt() {
		return lonInt;
	}

	public void setLonInt(int lonInt) {
		this.lonInt = lonInt;
	}

	public int getGubun() {
		return gubun;
	}
	
	public void setGubun(int gubun) {
		this.gubun = gubun;
	}
	
	public double getLatitude() {
		return latitude;
	}
	
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	
	public double getLongitude() {
		return longitude;
	}
	
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
	public double getSog() {
		return sog;
	}
	
	public void setSog(double sog) {
		this.sog = sog;
	}
	
	public double getCog() {
		return cog;
	}
	
	public void setCog(double cog) {
		this.cog = cog;
	}
	
	public String getDtStr() {
		return dtStr;
	}
	
	public void setDtStr(String dtStr) {
		this.dtStr = dtStr;
	}
	
	public int getDtHH() {
		return dtHH;
	}
	
	public void setDtHH(int dtHH) {
		this.dtHH = dtHH;
	}
	
	public int getDtNN() {
		return dtNN;
	}
	
	public void setDtNN(int dtNN) {
		this.dtNN = dtNN;
	}
	
	public int getDtSS() {
		return dtSS;
	}
	
	public void setDtSS(int dtSS) {
		this.dtSS = dtSS;
	}
	
	public String getMmsi() {
		return mmsi;
	}
	
	public void setMmsi(String mmsi) {
		this.mmsi = mmsi;
	}

	/**
	 * Header lines come first, then each of this class's twelve fields. The format call on the
	 * inherited dateTime throws NullPointerException when dateTime is null, and the final mmsi
	 * line has no newline.
	 */
	public String getString() {
		String res="";
		res += "TargetSensor : "+ this.targetSensor+"\n";
		res += "packetID    : "+ this.packetID+"\n";
		res += "ShipID      : "+ this.shipID+"\n";
		res += "DateTime    : "+ this.dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))+"\n";
		res += "AreaID \t : "+ this.areaID+"\n";
		res += "MsgType \t : "+ this.msgType+"\n";
		res += "DataLength  : "+ this.dataLength+"\n";
		
		res += "gubun\t\t : "+ String.valueOf(this.gubun)+"\n";
		res += "latitude    : "+ String.valueOf(this.latitude)+"\n";
		res += "longitude   : "+ String.valueOf(this.longitude)+"\n";
		res += "latInt\t \t : "+ String.valueOf(this.latInt)+"\n";
		res += "lonInt \t : "+ String.valueOf(this.lonInt)+"\n";
		res += "sog \t\t : "+ String.valueOf(this.sog)+"\n";
		res += "cog \t\t : "+ String.valueOf(this.cog)+"\n";
		res += "dtStr \t\t : "+ this.dtStr+"\n";
		res += "dtHH        : "+ String.valueOf(this.dtHH)+"\n";
		res += "dtNN        : "+ String.valueOf(this.dtNN)+"\n";
		res += "dtSS        : "+ String.valueOf(this.dtSS)+"\n";
		res += "mmsi        : "+ this.mmsi;
		
		return res;
	}
}
