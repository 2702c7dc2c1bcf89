/*
 * Extends HeaderVO with position, dimension, status and timing fields, each starting at a fixed
 * value and changed only through its setter. getString merges the inherited header fields and this
 * class's fields into one multi-line label: value dump. The raw integer coordinates (LonInt,
 * LatInt) and the Double ones (Lon, Lat) sit side by side with no conversion between them, so
 * whoever fills the object must set each pair consistently.
 */
package gmt.stddecoder.vo;

import gmt.common.util.GmtUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class AtoNVO extends HeaderVO{
	private int Mode                  = (int) 0;                 
	private int AToNType              = (int) 0;      
	private String Name               = "";              
	private int PosAcc                = (int) 0;                   
	/**
	 * Initial raw values kept until setLonInt or setLatInt runs; a dump still showing them means
	 * those setters were not called with other numbers.
	 */
	private int LonInt                = (int) 108600000;                  
	private int LatInt               = (int) 54600000;                  
	/**
	 * 181.0 and 91.0 lie outside the plus or minus 180 and 90 degree ranges, so they cannot be
	 * confused with a real position. Being boxed Doubles, Lon and Lat may also be set to null,
	 * which getString prints as the text null.
	 */
	private Double Lon                 = (Double) 181.0;                
	private Double Lat                  = (Double) 91.0;               
	private int DimA                  = (int) 0;                  
	private int DimB                  = (int) 0;                  
	private int DimC                   = (int) 0;                 
	private int DimD                 = (int) 0;                
	private int EPFD	              = (int) 0;                         
	private int OffPos                = (int) 0;                  
	private String Reserved             = "";             
	private int Raim                  = (int) 0;  
	private int aToNStatus = (int)0;
	private int virtualFlag = (int)0;
	private int isRepeat = (int)0;
	/**
	 * bsUTC and bsUTCStr are independent: getString prints only bsUTCStr, so setting bsUTC alone
	 * leaves the dump's bsUTCStr line empty.
	 */
	private LocalDateTime bsUTC = GmtUtils.defaultTime();
	private String bsUTCStr = "";
	/**
	 * timeStamp starts at 60 rather than 0; like every int here it is stored unchecked.
	 */
	private int timeStamp  = (int) 60;
	private int mSec  = (int) 0;
	

	
	public int getaToNStatus() {
		return aToNStatus;
	}
	public void setaToNStatus(int aToNStatus) {
		this.aToNStatus = aToNStatus;
	}
	public int getVirtualFlag() {
		return virtualFlag;
	}
	public void setVirtualFlag(int virtualFlag) {
		this.virtualFlag = virtualFlag;
	}
	public int getIsRepeat() {
		return isRepeat;
	}
	public void setIsRepeat(int isRepeat) {
		this.isRepeat = isRepeat;
	}
	public LocalDateTime getBsUTC() {
		return bsUTC;
	}
	public void setBsUTC(LocalDateTime bsUTC) {
		this.bsUTC = bsUTC;
	}
	public String getBsUTCStr() {
		return bsUTCStr;
	}
	public void setBsUTCStr(String bsUTCStr) {
		this.bsUTCStr = bsUTCStr;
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
	public int getMode() {
		return Mode;
	}
	public void setMode(int mode) {
		this.Mode = mode;
	}
	public int getAToNType() {
		return AToNType;
	}
	public void setAToNType(int aTONType) {
		this.AToNType = aTONType;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		this.Name = name;
	}
	public int getPosAcc() {
		return PosAcc;
	}
	public void setPosAcc(int posAcc) {
		this.PosAcc = posAcc;
	}
	public int getLonInt() {
		return LonInt;
	}
	public void setLonInt(int lonInt) {
		this.LonInt = lonInt;
	}
	public int getLatInt() {
		return LatInt;
	}
	public void setLatInt(int latInt) {
		this.LatInt = latInt;
	}
	public Double getLon() {
		return Lon;
	}
	public void setLon(Double lon) {
		this.Lon = lon;
	}
	public Double getLat() {
		return Lat;
	}
	public void setLat(Double lat) {
		this.Lat = lat;
	}
	public int getDimA() {
		return DimA;
	}
	public void setDimA(int dimA) {
		this.DimA = dimA;
	}
	public int getDimB() {
		return DimB;
	}
	public void setDimB(int dimB) {
		this.DimB = dimB;
	}
	public int getDimC() {
		return DimC;
	}
	public void setDimC(int dimC) {
		this.DimC = dimC;
	}
	public int getDimD() {
		return DimD;
	}
	public void setDimD(int dimD) {
		this.DimD = dimD;
	}
	public int getEPFD() {
		return EPFD;
	}
	public void setEPFD(int ePFD) {
		this.EPFD = ePFD;
	}
	public int getOffPos() {
		return OffPos;
	}
	public void setOffPos(int offPos) {
		this.OffPos = offPos;
	}
	public String getReserved() {
		return Reserved;
	}
	public void setReserved(String reserved) {
		this.Reserved = reserved;
	}
	public int getRaim() {
		return Raim;
	}
	public void setRaim(int raim) {
		this.Raim = raim;
	}

	/**
	 * Builds the dump in field order, one label and value per line, with no newline after the
	 * final mSec line. dateTime must be non-null or the format call throws NullPointerException;
	 * it is printed to milliseconds using yyyy-MM-dd HH:mm:ss.SSS.
	 */
	public String getString() {

		// Int fields go through String.valueOf and appear as decimal text; a null Name or Reserved
		// string is concatenated as null.
		String result = "TargetSensor : " + this.targetSensor  + "\n"
				+ "packetID : " + this.packetID + "\n"
				+ "ShipID : " + this.shipID + "\n"
				+ "DateTime : " + this.dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")) + "\n"
				+ "AreaID : " + this.areaID + "\n"
				+ "MsgType : " + this.msgType + "\n"
				+ "DataLength : " + this.dataLength + "\n"
				+ "Mode        : " + String.valueOf(this.Mode ) + "\n"
				+ "AToNType    : " + String.valueOf(this.AToNType) + "\n"
				+ "Name        : " + this.Name + "\n"
				+ "PosAcc      : " + String.valueOf(this.PosAcc ) + "\n"
				+ "LonInt      : " + String.valueOf(this.LonInt ) + "\n" 
				+ "LatInt      : " + String.valueOf(this.LatInt ) + "\n"
				+ "Lon         : " + String.valueOf(this.Lon) + "\n"
				+ "Lat         : " + String.valueOf(this.Lat ) + "\n"
				+ "DimA        : " + String.valueOf(this.DimA ) + "\n"
				+ "DimB        : " + String.valueOf(this.DimB ) + "\n"
				+ "DimC        : " + String.valueOf(this.DimC ) + "\n"
				+ "DimD        : " + String.valueOf(this.DimD ) + "\n"
				+ "EPFD        : " + String.valueOf(this.EPFD)+ "\n" 
				+ "OffPos      : " + String.valueOf(this.OffPos ) + "\n"
				+ "Reserved    : " + this.Reserved + "\n"
				+ "Raim        : " + String.valueOf(this.Raim ) + "\n"
				+ "aToNStatus       : " + String.valueOf(this.aToNStatus) + "\n"
				+ "virtualFlag      : " + String.valueOf(this.virtualFlag) + "\n"
				+ "isRepeat         : " + String.valueOf(this.isRepeat) + "\n"
				+ "bsUTCStr         : " + this.bsUTCStr + "\n"
				+ "timeStamp        : " + String.valueOf(this.timeStamp) + "\n"
				+ "mSec             : " + String.valueOf(this.mSec)
				;
		return result;
		}
	
}
