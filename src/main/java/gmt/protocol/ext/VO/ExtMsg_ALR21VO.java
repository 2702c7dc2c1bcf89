/*
 * Holds one base-station status list: the raw text, the packet type, a declared count and three
 * lists of base-station IDs, names and integer statuses. The lists are exposed by reference and
 * change through add and clear helpers. Nothing here keeps the three lists the same length or
 * matches them to BSCount. A filler that wants index i to describe one station must therefore add
 * to all three lists in the same order.
 */
package gmt.protocol.ext.VO;

import java.util.ArrayList;
import java.util.List;

/*---------------------------------------------------------------------------------------------------------------------
 * @brief : RCU Alarm List
 * @inherit : none
 ---------------------------------------------------------------------------------------------------------------------*/
public class ExtMsg_ALR21VO {
	private String Msg;
	private String packetType;
	
	/**
	 * BSCount is set on its own; none of the add or clear methods update it, so it can differ from
	 * the list sizes.
	 */
	private int BSCount;
	private List<String> BSIDList;
	private List<String> BSNameList;
	private List<Integer> statusList;
	
	public ExtMsg_ALR21VO() {
		this.Msg = "";
		this.packetType = "";
		this.BSCount = 0;
		this.BSIDList = new ArrayList<String>();
		this.BSNameList = new ArrayList<String>();
		this.statusList = new ArrayList<Integer>();
	}
	
	/*-----------------------------------------
	 * 
	 *				getter/ setter
	 -------------------------------------------*/
	public String getMsg() {
		return Msg;
	}

	public void setMsg(String msg) {
		Msg = msg;
	}

	public String getPacketType() {
		return packetType;
	}

	public void setPacketType(String packetType) {
		this.packetType = packetType;
	}

	public int getBSCount() {
		return BSCount;
	}

	public void setBSCount(int bSCount) {
		BSCount = bSCount;
	}

	/**
	 * Returns the live list, so any edits the caller makes change this object's contents directly.
	 */
	public List<String> getBSIDList() {
		return BSIDList;
	}

	public List<String> getBSNameList() {
		return BSNameList;
	}
	
	public List<Integer> getStatusList() {
		return statusList;
	}
	
	/**
	 * The lists are created in the constructor and have no setter that replaces them, so these
	 * null checks do not trip for an object built here.
	 */
	public void ClearBSIDList() {
		if(BSIDList != null) {
			this.BSIDList.clear();
		}
	}
	public void addBSIDList(String BSID) {
		if(BSIDList != null) {
			BSIDList.add(BSID);
		}
	}

	public void ClearBSNameList() {
		if(BSNameList != null) {
			this.BSNameList.clear();
		}
	}
	public void addBSNameList(String BSName) {
		if(BSNameList != null) {
			BSNameList.add(BSName);
		}
	}
	
	public void ClearStatusList() {
		if(statusList != null) {
			this.statusList.clear();
		}
	}
	/**
	 * The int status is autoboxed to an Integer and appended at the end; duplicates are kept.
	 */
	public void addStatusList(int status) {
		if(statusList != null) {
			statusList.add(status);
		}
	}
	
}
