/*
 * Holds one control response: the raw text, the packet type, a device ID, requester and performer
 * codes and a success code. Each field has a plain getter and setter. The three integer fields
 * start at 9, the same start value the matching request holder uses, so a response that was never
 * filled reports 9 for each.
 */
package gmt.protocol.ext.VO;

/*-----------------------------------------
 * 
 * 				RPC 32. Response Message
 * 
 -------------------------------------------*/
public class ExtMsg_RPC32VO {

	private String msg;			/** @param : Whole Message */
	private String packetType;	/** @param : Packet Type*/
	
	// 장치 ID
	private String ID;
	
	private int requester;
	
	private int performer;
	
	/**
	 * success is a plain int. Nothing here limits it to a pass-or-fail value, so readers must
	 * handle 9 and any other number.
	 */
	private int success;
	
	public ExtMsg_RPC32VO(){
		this.msg = "";
		this.packetType = "";
		this.ID = "";
		this.requester = 9;
		this.performer = 9;
		this.success = 9;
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
	
	public String getID() {
		return ID;
	}
	
	public void setID(String iD) {
		ID = iD;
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
	
	public int getSuccess() {
		return success;
	}
	
	public void setSuccess(int success) {
		this.success = success;
	}

}
