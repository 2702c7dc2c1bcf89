/*
 * Holds the common header fields of one external protocol packet: a result holder, a start flag,
 * several identifiers, the packet time, an item index and a filtering flag. Every field is reached
 * through a plain getter and setter that stores the value as given, with no check. The fields are
 * protected, so a subclass can read and write them directly. A new instance starts with no null
 * fields: strings are empty, the result holder is newly built and the time comes from
 * GmtUtils.defaultTime().
 */
package gmt.protocol.ext.VO;

import gmt.common.util.GmtUtils;

import java.time.LocalDateTime;

/*-----------------------------------------
 * 
 *						헤더 구조체	
 -------------------------------------------*/
public class ExtHeaderVO {
	/**
	 * Each header builds its own PResultVO in the constructor; setPResultVO swaps the reference
	 * instead of changing the existing holder.
	 */
	protected PResultVO pResultVO;
	protected String startFlag;
	protected String pID;
	protected String VTSID;
	protected String BSID;
	protected LocalDateTime packetTime;
	protected String itemIndex;
	protected String filteringFlag;
	
	public ExtHeaderVO() {
		this.pResultVO = new PResultVO();
		this.startFlag = "";
		this.pID = "";
		this.VTSID = "";
		this.BSID = "";
		// packetTime starts at the value GmtUtils.defaultTime() returns instead of null, so
		// getPacketTime stays non-null unless a caller passes null to setPacketTime.
		this.packetTime = GmtUtils.defaultTime();
		this.itemIndex = "";
		this.filteringFlag = "";
	}


	public PResultVO getPResultVO() {
		return pResultVO;
	}


	public void setPResultVO(PResultVO pResult) {
		this.pResultVO = pResult;
	}


	public String getPID() {
		return pID;
	}


	public void setPID(String pID) {
		this.pID = pID;
	}


	public String getVTSID() {
		return VTSID;
	}


	public void setVTSID(String vTSID) {
		this.VTSID = vTSID;
	}


	public String getBSID() {
		return BSID;
	}


	public void setBSID(String bSID) {
		this.BSID = bSID;
	}


	public LocalDateTime getPacketTime() {
		return packetTime;
	}


	public void setPacketTime(LocalDateTime packetTime) {
		this.packetTime = packetTime;
	}


	public String getItemIndex() {
		return itemIndex;
	}


	public void setItemIndex(String itemIndex) {
		this.itemIndex = itemIndex;
	}


	public String getFilteringFlag() {
		return filteringFlag;
	}


	public void setFilteringFlag(String filteringFlag) {
		this.filteringFlag = filteringFlag;
	}


	public String getStartFlag() {
		return startFlag;
	}


	public void setStartFlag(String startFlag) {
		this.startFlag = startFlag;
	}
	
}
