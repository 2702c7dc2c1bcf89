/*
 * Holds a static description record on top of HeaderVO: identifier and name strings, four
 * dimension ints, a draught, an arrival time as a string plus month, day, hour and minute ints, a
 * destination and several flags. All fields are private, reached only through getters and setters
 * that store values unchecked. getString turns the header and every field into labelled lines of
 * text.
 */
package gmt.stddecoder.vo;

import java.time.format.DateTimeFormatter;

public class StaticVO extends HeaderVO {
	private String imo="";
	private String name="";
	private String callsign="";
	private String vmsType="";
	/**
	 * Dimensions and draught default to zero, so these values alone cannot tell an unset record
	 * from one that really holds zero.
	 */
	private int dimA=0;
	private int dimB=0;
	private int dimC=0; 
	private int dimD=0; 
	private double draught=0; 
	private int epfd=0;
	private String etaStr="";
	/**
	 * The ETA parts default to month 0, day 0, hour 24 and minute 60. etaStr starts empty, and
	 * nothing in this class derives it from these ints.
	 */
	private int etaMM=0; 
	private int etaDD=0; 
	private int etaHH=24; 
	private int etaNN=60; 
	private String destination="";
	/**
	 * dte defaults to 1 here, unlike the 0 default of the same-named field in SARVO; raim and
	 * isRepeat start at 0 and aisVer at 9.
	 */
	private int dte=1; 
	private int raim=0; 
	private int partNo=0; 
	private String vender="";
	private int isRepeat=0;
	private int aisVer=9; 
	
	public String getImo() {
		return imo;
	}
	public void setImo(String imo) {
		this.imo = imo;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCallsign() {
		return callsign;
	}
	public void setCallsign(String callsign) {
		this.callsign = callsign;
	}
	public String getVmsType() {
		return vmsType;
	}
	public void setVmsType(String vmsType) {
		this.vmsType = vmsType;
	}
	public int getDimA() {
		return dimA;
	}
	public void setDimA(int dimA) {
		this.dimA = dimA;
	}
	public int getDimB() {
		return dimB;
	}
	public void setDimB(int dimB) {
		this.dimB = dimB;
	}
	public int getDimC() {
		return dimC;
	}
	public void setDimC(int dimC) {
		this.dimC = dimC;
	}
	public int getDimD() {
		return dimD;
	}
	public void setDimD(int dimD) {
		this.dimD = dimD;
	}
	public double getDraught() {
		return draught;
	}
	public void setDraught(double draught) {
		this.draught = draught;
	}
	public int getEpfd() {
		return epfd;
	}
	public void setEpfd(int epfd) {
		this.epfd = epfd;
	}
	public String getEtaStr() {
		return etaStr;
	}
	public void setEtaStr(String etaStr) {
		this.etaStr = etaStr;
	}
	public int getEtaMM() {
		return etaMM;
	}
	public void setEtaMM(int etaMM) {
		this.etaMM = etaMM;
	}
	public int getEtaDD() {
		return etaDD;
	}
	public void setEtaDD(int etaDD) {
		this.etaDD = etaDD;
	}
	public int getEtaHH() {
		return etaHH;
	}
	public void setEtaHH(int etaHH) {
		this.etaHH = etaHH;
	}
	public int getEtaNN() {
		return etaNN;
	}
	public void setEtaNN(int etaNN) {
		this.etaNN = etaNN;
	}
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public int getDte() {
		return dte;
	}
	public void setDte(int dte) {
		this.dte = dte;
	}
	public int getRaim() {
		return raim;
	}
	public void setRaim(int raim) {
		this.raim = raim;
	}
	public int getPartNo() {
		return partNo;
	}
	public void setPartNo(int partNo) {
		this.partNo = partNo;
	}
	public String getVender() {
		return vender;
	}
	public void setVender(String vender) {
		this.vender = vender;
	}
	public int getIsRepeat() {
		return isRepeat;
	}
	public void setIsRepeat(int isRepeat) {
		this.isRepeat = isRepeat;
	}
	public int getAisVer() {
		return aisVer;
	}
	public void setAisVer(int aisVer) {
		this.aisVer = aisVer;
	}
	
	/**
	 * Values are appended through implicit string conversion, so the double draught prints with a
	 * decimal point (0.0 when unset) and the ints print plainly. A null inherited dateTime makes
	 * the format call throw NullPointerException.
	 */
	public String getString() {
		String res="";
		res += "TargetSensor : "+ this.targetSensor+"\n";
		res += "packetID : "+ this.packetID+"\n";
		res += "ShipID : "+ this.shipID+"\n";
		res += "DateTime : "+ this.dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))+"\n";
		res += "AreaID : "+ this.areaID+"\n";
		res += "MsgType : "+ this.msgType+"\n";
		res += "DataLength : "+ this.dataLength+"\n";
		
		res += "IMO : "+ this.imo+"\n";
		res += "Name  : "+ this.name+"\n";
		res += "CallSign   : "+ this.callsign+"\n";
		res += "VMSType    : "+ this.vmsType+"\n";
		res += "DimA : "+ this.dimA+"\n";
		res += "DimB  : "+ this.dimB+"\n";
		res += "DimC   : "+ this.dimC+"\n";
		res += "DimD    : "+ this.dimD+"\n";
		res += "Draught    : "+ this.draught+"\n";
		res += "EPFD    : "+ this.epfd+"\n";
		res += "ETAStr    : "+ this.etaStr+"\n";
		res += "ETAMM    : "+ this.etaMM+"\n";
		res += "ETADD    : "+ this.etaDD+"\n";
		res += "ETAHH    : "+ this.etaHH+"\n";
		res += "ETANN    : "+ this.etaNN+"\n";
		res += "Destination    : "+ this.destination+"\n";
		res += "DTE    : "+ this.dte+"\n";
		res += "Raim    : "+ this.raim+"\n";
		res += "PartNo    : "+ this.partNo+"\n";
		res += "Vender    : "+ this.vender+"\n";
		res += "IsRepeat    : "+ this.isRepeat+"\n";
		res += "AISVer    : "+ this.aisVer;
		
		return res;
	}
	
}
