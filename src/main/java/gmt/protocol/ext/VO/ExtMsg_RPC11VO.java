/*
 * Holds one ready message as the raw text, the packet type and an ordered list of integer command
 * values. The list is created in the constructor and has no setter to replace it. ClearList and
 * addList therefore act on the same instance that getRPCCommandList hands out.
 */
package gmt.protocol.ext.VO;

import java.util.ArrayList;
import java.util.List;

/*-----------------------------------------
 * 		
 * 				RPC 11. Ready Message
 * 
 -------------------------------------------*/
public class ExtMsg_RPC11VO {
	private String msg;			/** @param : Whole Message */
	private String packetType;	/** @param : Packet Type*/
	
	private List<Integer> RPCCommandList;
	
	public ExtMsg_RPC11VO(){
		this.msg = "";
		this.packetType = "";
		this.RPCCommandList = new ArrayList<Integer>();
		}

	/*---------------------------------------
	 * 			getter/ setter
	-----------------------------------------*/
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

	/**
	 * Callers may add to the returned list directly; those entries mix with the ones added through
	 * addList, in call order.
	 */
	public List<Integer> getRPCCommandList() {
		return RPCCommandList;
	}
	
	public void ClearList() {
		if(RPCCommandList != null) {
			this.RPCCommandList.clear();
		}
	}
	/**
	 * Appends one command value at the end; repeats are kept.
	 */
	public void addList(int RPCCommand) {
		if(RPCCommandList != null) {
			RPCCommandList.add(RPCCommand);
		}
	}
}
