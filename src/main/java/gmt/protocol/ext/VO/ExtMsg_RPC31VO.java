/*
 * Holds one control request: the raw text, the packet type, an ID string, a control type,
 * requester and performer codes, a command code, an ordered list of command values and a remark.
 * The field comments give ctrlType values 1 to 4 and command values 0 to 3. No setter checks
 * either range, so any int is stored as passed. The list is created once and never replaced.
 * ClearList and addList change it in place, and getRPCCommandList returns that same instance.
 */
package gmt.protocol.ext.VO;

import java.util.ArrayList;
import java.util.List;

/*-----------------------------------------
 * 
 * 				RPC 31. Request Message
 * 
 -------------------------------------------*/
public class ExtMsg_RPC31VO {
	private String msg;			/** @param : Whole Message */
	private String packetType;	/** @param : Packet Type*/
	
	private String ID;
	private int ctrlType;	// 1: Enable / 2: Disable / 3: Performer (Schedule) / 4: Remote port(Start/ Stop)
	private int requester;
	private int performer;
	
	// command : 0==Enable / 1==Disable / 2==Start / 3==Stop
	private int command;
	
	// RPC Command List : index 0부터 시작
	private List<Integer> RPCCommandList;
	
	// Remark
	private String remark;

	public ExtMsg_RPC31VO(){
		this.msg = "";
		this.packetType = "";
		this.ID = "";
		// ctrlType, requester and performer all start at 9, which lies outside the 1-to-4 range
		// listed for ctrlType.
		this.ctrlType = 9;
		this.requester = 9;
		this.performer = 9;
		// command starts at 0, which its field comment lists as Enable. An unset command therefore
		// reads the same as an Enable request.
		this.command = 0;
		this.remark = "";
		this.RPCCommandList = new ArrayList<Integer>();
	}
	
	/* ------------------------------------------ 
	 * 			getter/ setter
	---------------------------------------------*/
	
	public String getMsg() {
		return msg;
	}
	
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	public String getPacketType() {
		return packetType;
	}
	
	public void setPacketType(String packetType) {
		this.packetType = packetType;
	}
	
	public String getID() {
		return ID;
	}
	
	public void setID(String iD) {
		ID = iD;
	}
	
	public int getCtrlType() {
		return ctrlType;
	}

	public void setCtrlType(int ctrlType) {
		this.ctrlType = ctrlType;
	}
	
	public int getRequester() {
		return requester;
	}
	
	public void setRequester(int requester) {
		this.requester = requester;
	}
	
	public int getPerformer() {
		return performer;
	}
	
	public void setPerformer(int performer) {
		this.performer = performer;
	}
	
	public int getCommand() {
		return command;
	}
	
	public void setCommand(int command) {
		this.command = command;
	}

	
	/*-----------------------------------------
	 *	RPCCommandList 객체를 반환 : 외부에서 직접 데이터 삽입 가능
	-------------------------------------------*/
	public List<Integer> getRPCCommandList() {
		return RPCCommandList;
	}
	
	public void ClearList() {
		if(RPCCommandList != null) {
			this.RPCCommandList.clear();
		}
	}
	/**
	 * Appends one value at the end; duplicates are kept, in the order given.
	 */
	public void addList(int RPCCommand) {
		if(RPCCommandList != null) {
			RPCCommandList.add(RPCCommand);
		}
	}
	
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}

}
