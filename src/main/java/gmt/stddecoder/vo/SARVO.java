/*
 * Holds one decoded record on top of the header fields inherited from HeaderVO: position and
 * motion values, a group of communication-state strings, several integer flags and a base-station
 * time, each behind a plain getter and setter. Every field starts at a fixed default and keeps it
 * until a setter runs, and no setter checks its input. getString reads the inherited header fields
 * and these fields to build a multi-line text dump, so call it only after the record is filled and
 * the inherited dateTime is set.
 */
package gmt.stddecoder.vo;

import gmt.common.util.GmtUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class SARVO extends HeaderVO{
	
	/**
	 * Any numeric field a decoder never sets keeps its default, and getString prints that default
	 * unchanged. A half-filled record therefore shows these values rather than zeros.
	 */
	private int Altitude=4095;				//  고도
	private int PosAcc=0; 					//  위치 정확도
	/**
	 * 108600000 equals 181 × 600000, and the LatInt default 54600000 equals 91 × 600000. The
	 * integer defaults and the Lon and Lat defaults of 181 and 91 keep the same ratio, so editing
	 * one of a pair without the other breaks it.
	 */
	private int LonInt=108600000; 			//  경도
	private int LatInt=54600000;			//  위도
	private double Lon=181;					//  경도
	private double Lat=91; 					//  위도
	private double SOG=1023; 				//  대지속력
	private double COG=3600; 				//  대지침로
	private int NaviStatus=15; 				//  항해상태
	
	/**
	 * Communication-state parts are kept as strings that start empty, so an unset one prints as
	 * nothing after its label.
	 */
	private String commState=""; 		//  통신상태
	private String syncState=""; 		//  동기상태
	private String slotTimeOut=""; 	//  슬롯 타임아웃
	private String subMessage=""; 		//  수신시간 정보
	private String slotInc=""; 			//  슬롯 오프셋 증감
	private String numberOffSlot=""; 	//  전송 슬롯수
	private String slotOffSet=""; 		//  다음 전송 슬롯 오프셋
	private String keepFlag="";			//  메시지 반복 송신 유무
	private int altitudeSesor=0; 		//  고도 센서
	private int dte=0; 					//  데이터 단말 
	private int modeFlag=0; 			//  운용 모드 
	private int raim=0; 				//  RAIM 플래그
	private int isRepeat=0; 			//  메시지 반복 표시자
	/**
	 * The initializer calls GmtUtils.defaultTime() once for each new instance. getString never
	 * prints bsUTC and prints bsUTCStr instead, so the two must be set separately.
	 */
	private LocalDateTime bsUTC=GmtUtils.defaultTime(); 		//  기지국 UTC
	private String bsUTCStr="";
	private int timeStamp=0; 			//  UTC 초
	private int mSec=0; 				//  UTC msec
	
	public String getCommState() {
		return commState;
	}
	public void setCommState(String commState) {
		this.commState = commState;
	}
	public String getSyncState() {
		return syncState;
	}
	public void setSyncState(String syncState) {
		this.syncState = syncState;
	}
	public String getSlotTimeOut() {
		return slotTimeOut;
	}
	public void setSlotTimeOut(String slotTimeOut) {
		this.slotTimeOut = slotTimeOut;
	}
	public String getSubMessage() {
		return subMessage;
	}
	public void setSubMessage(String subMessage) {
		this.subMessage = subMessage;
	}
	public String getSlotInc() {
		return slotInc;
	}
	public void setSlotInc(String slotInc) {
		this.slotInc = slotInc;
	}
	public String getNumberOffSlot() {
		return numberOffSlot;
	}
	public void setNumberOffSlot(String numberOffSlot) {
		this.numberOffSlot = numberOffSlot;
	}
	public String getSlotOffSet() {
		return slotOffSet;
	}
	public void setSlotOffSet(String slotOffSet) {
		this.slotOffSet = slotOffSet;
	}
	public String getKeepFlag() {
		return keepFlag;
	}
	public void setKeepFlag(String keepFlag) {
		this.keepFlag = keepFlag;
	}
	public int getAltitudeSesor() {
		return altitudeSesor;
	}
	public void setAltitudeSesor(int altitudeSesor) {
		this.altitudeSesor = altitudeSesor;
	}
	public int getDte() {
		return dte;
	}
	public void setDte(int dte) {
		this.dte = dte;
	}
	public int getModeFlag() {
		return modeFlag;
	}
	public void setModeFlag(int modeFlag) {
		this.modeFlag = modeFlag;
	}
	public int getRaim() {
		return raim;
	}
	public void setRaim(int raim) {
		this.raim = raim;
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
	public int getAltitude() {
		return Altitude;
	}
	/**
	 * The parameter differs from the capitalised field only by case, so the bare assignment writes
	 * the field. The setters of the other capitalised fields work the same way.
	 */
	public void setAltitude(int altitude) {
		Altitude = altitude;
	}
	public int getPosAcc() {
		return PosAcc;
	}
	public void setPosAcc(int posAcc) {
		PosAcc = posAcc;
	}
	public int getLonInt() {
		return LonInt;
	}
	public void setLonInt(int lonInt) {
		LonInt = lonInt;
	}
	public int getLatInt() {
		return LatInt;
	}
	public void setLatInt(int latInt) {
		LatInt = latInt;
	}
	public double getLon() {
		return Lon;
	}
	public void setLon(double lon) {
		Lon = lon;
	}
	public double getLat() {
		return Lat;
	}
	public void setLat(double lat) {
		Lat = lat;
	}
	public double getSOG() {
		return SOG;
	}
	public void setSOG(double sOG) {
		SOG = sOG;
	}
	public double getCOG() {
		return COG;
	}
	public void setCOG(double cOG) {
		COG = cOG;
	}
	public int getNaviStatus() {
		return NaviStatus;
	}
	public void setNaviStatus(int naviStatus) {
		NaviStatus = naviStatus;
	}
	
	
	/**
	 * Concatenates the header lines first, then this record's fields, one per line with the label
	 * before the value; the last line has no trailing newline. The format call on the inherited
	 * dateTime throws NullPointerException if dateTime is null.
	 */
	public String getString() {
		String res="";
		res += "TargetSensor : "+ this.targetSensor+"\n";
		res += "packetID : "+ this.packetID+"\n";
		res += "ShipID : "+ this.shipID+"\n";
		// The pattern keeps milliseconds; for example, a time of 9:05:03 plus 7 ms renders its
		// time part as 09:05:03.007.
		res += "DateTime : "+ this.dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))+"\n";
		res += "AreaID : "+ this.areaID+"\n";
		res += "MsgType : "+ this.msgType+"\n";
		res += "DataLength : "+ this.dataLength+"\n";
		
		res += "Altitude       : "+ String.valueOf(this.Altitude)+"\n";
		res += "PosAcc         : "+ String.valueOf(this.PosAcc)+"\n";
		res += "LonInt         : "+ String.valueOf(this.LonInt)+"\n";
		res += "LatInt         : "+ String.valueOf(this.LatInt)+"\n";
		res += "Lon            : "+ String.valueOf(this.Lon)+"\n";
		res += "Lat            : "+ String.valueOf(this.Lat)+"\n";
		res += "SOG            : "+ String.valueOf(this.SOG)+"\n";
		res += "COG            : "+ String.valueOf(this.COG)+"\n";
		res += "NaviStatus     : "+ String.valueOf(this.NaviStatus)+"\n";
		
		res += "CommState      : "+ this.commState+"\n";
		res += "syncState      : "+ this.syncState+"\n";
		res += "slotTimeOut    : "+ this.slotTimeOut+"\n";
		res += "subMessage     : "+ this.subMessage+"\n";
		res += "slotInc        : "+ this.slotInc+"\n";
		res += "numberOffSlot  : "+ this.numberOffSlot+"\n";
		res += "slotOffSet     : "+ this.slotOffSet+"\n";
		res += "keepFlag       : "+ this.keepFlag+"\n";
		
		res += "altitudeSesor  : "+ String.valueOf(this.altitudeSesor)+"\n";
		// Some labels use tabs instead of spaces, so their column alignment depends on the tab
		// width of whatever displays the text.
		res += "dte      \t\t: "+ String.valueOf(this.dte)+"\n";
		res += "modeFlag       : "+ String.valueOf(this.modeFlag)+"\n";
		res += "raim      \t\t: "+ String.valueOf(this.raim)+"\n";
		res += "isRepeat     \t: "+ String.valueOf(this.isRepeat)+"\n";
		res += "bsUTCStr       : "+ this.bsUTCStr+"\n";
		res += "timeStamp      : "+ String.valueOf(this.timeStamp)+"\n";
		res += "mSec      \t\t: "+ String.valueOf(this.mSec);
		
		return res;
	}
}
