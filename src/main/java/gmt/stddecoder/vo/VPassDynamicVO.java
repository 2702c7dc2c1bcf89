/*
 * Carries a dynamic report on top of HeaderVO: integer status fields, a position as integer and
 * double pairs, speed and course, an hour-minute-second time as a string and as ints, and further
 * integer type, company and sequence values. The fields have no access modifier, so classes in the
 * same package may bypass the setters, and the setters store any value unchecked. getString
 * renders the header and all twenty-three fields as labelled lines.
 */
package gmt.stddecoder.vo;

import java.time.format.DateTimeFormatter;

public class VPassDynamicVO extends HeaderVO {

	/**
	 * The status integers default to 0, so a report whose decoder never sets them prints zeros in
	 * getString.
	 */
	int gps=0; 
	int outPort=0; 
	int battery=0; 
	int sos=0; 
	int sn=0; 
	int we=0; 
	int inPort=0; 
	int inOutStatus=0; 
	int batterycapa=0; 
	/**
	 * These position, speed and course defaults match those in SARVO and SHDynamicVO. 108600000 is
	 * 181 × 600000 and 54600000 is 91 × 600000, tying the integer defaults to the longitude 181
	 * and latitude 91 defaults below.
	 */
	int lonInt=108600000; 
	int latInt=54600000; 
	double longitude=181; 
	double latitude=91; 
	double sog=1023; 
	double cog=3600; 
	/**
	 * Unlike SHDynamicVO, whose dtStr defaults to "246060", this string starts empty, even though
	 * dtHH, dtNN and dtSS still default to 24, 60 and 60.
	 */
	String dtStr=""; 
	/**
	 * 시 (24시간제)
	 */
	int dtHH=24; 
	/**
	 * 분
	 */
	int dtNN=60; 
	/**
	 * 초
	 */
	int dtSS=60; 
	/**
	 * sosType, accType, company and seq also start at 0 and are printed after the time fields.
	 */
	int sosType=0; 
	int accType=0; 
	int company=0; 
	int seq=0; 
	
	public int getGps() {
		return gps;
	}
	
	public void setGps(int gps) {
		this.gps = gps;
	}
	
	public int getOutPort() {
		return outPort;
	}
	
	public void setOutPort(int outPort) {
		this.outPort = outPort;
	}
	
	public int getBattery() {
		return battery;
	}
	
	public void setBattery(int battery) {
		this.battery = battery;
	}
	
	public int getSos() {
		return sos;
	}
	
	public void setSos(int sos) {
		this.sos = sos;
	}
	
	public int getSn() {
		return sn;
	}
	
	public void setSn(int sn) {
		this.sn = sn;
	}
	
	public int getWe() {
		return we;
	}
	
	public void setWe(int we) {
		this.we = we;
	}
	
	public int getInPort() {
		return inPort;
	}
	
	public void setInPort(int inPort) {
		this.inPort = inPort;
	}
	
	public int getInOutStatus() {
		return inOutStatus;
	}
	
	public void setInOutStatus(int inOutStatus) {
		this.inOutStatus = inOutStatus;
	}
	
	public int getBatterycapa() {
		return batterycapa;
	}
	
	public void setBatterycapa(int batterycapa) {
		this.batterycapa = batterycapa;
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
	
	public int getSosType() {
		return sosType;
	}
	
	public void setSosType(int sosType) {
		this.sosType = sosType;
	}
	
	public int getAccType() {
		return accType;
	}
	
	public void setAccType(int accType) {
		this.accType = accType;
	}
	
	public int getCompany() {
		return company;
	}
	
	public void setCompany(int company) {
		this.company = company;
	}
	
	public int getSeq() {
		return seq;
	}
	
	public void setSeq(int seq) {
		this.seq = seq;
	}
	
	/**
	 * Builds the text by repeated concatenation: header lines, then every field in declaration
	 * order, with no newline after seq. The inherited dateTime must be non-null, because format is
	 * called on it directly and throws NullPointerException otherwise.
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
		
		// The labels mix tabs and spaces, so the columns line up only at some tab widths.
		res += "gps \t     : "+ String.valueOf(this.gps)+"\n";
		res += "outPort \t : "+ String.valueOf(this.outPort)+"\n";
		res += "battery \t : "+ String.valueOf(this.battery)+"\n";
		res += "sos \t\t : "+ String.valueOf(this.sos)+"\n";
		res += "sn \t\t : "+ String.valueOf(this.sn)+"\n";
		res += "we \t\t : "+ String.valueOf(this.we)+"\n";
		res += "inPort \t : "+ String.valueOf(this.inPort)+"\n";
		res += "inOutStatus : "+ String.valueOf(this.inOutStatus)+"\n";
		res += "batterycapa : "+ String.valueOf(this.batterycapa)+"\n";
		res += "lonInt \t : "+ String.valueOf(this.lonInt)+"\n";
		res += "latInt \t : "+ String.valueOf(this.latInt)+"\n";
		res += "Longitude \t : "+ String.valueOf(this.longitude)+"\n";
		res += "Latitude \t : "+ String.valueOf(this.latitude)+"\n";
		res += "Sog \t\t : "+ String.valueOf(this.sog)+"\n";
		res += "Cog \t\t : "+ String.valueOf(this.cog)+"\n";
		res += "dtStr \t \t : "+ this.dtStr+"\n";
		res += "dtHH \t\t : "+ String.valueOf(this.dtHH)+"\n";
		res += "dtNN \t\t : "+ String.valueOf(this.dtNN)+"\n";
		res += "dtSS \t\t : "+ String.valueOf(this.dtSS)+"\n";
		res += "sosType \t : "+ String.valueOf(this.sosType)+"\n";
		res += "accType \t : "+ String.valueOf(this.accType)+"\n";
		res += "Company \t : "+ String.valueOf(this.company)+"\n";
		res += "seq \t\t : "+ String.valueOf(this.seq);
		
		return res;
	}
}
