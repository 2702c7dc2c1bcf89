/*
 * Holds one alarm message as text fields: the raw message, the packet type, UTC, an alarm ID, a
 * condition, an acknowledgement state and a remark. Every field is a String, so this class
 * converts no time or state value. Parsing and meaning are left to the code that fills it in.
 */
package gmt.protocol.ext.VO;

/*
 * @brief : Electrical Power Status Message
 * @inherit : none
 */
public class ExtMsg_ALR01VO {
	private String Msg;
	private String packetType;
	private String UTC;
	private String alarmID;
	private String condition;
	private String ackState;
	private String remark;
	
	/**
	 * All seven fields start as empty strings instead of null, so each getter returns an empty
	 * string until its setter is called.
	 */
	public ExtMsg_ALR01VO() {
		this.Msg = "";
		this.packetType = "";
		this.UTC = "";
		this.alarmID = "";
		this.condition = "";
		this.ackState = "";
		this.remark = "";
	}
	
	/*-----------------------------------------
	 * 
	 *				getter/ setter
	 -------------------------------------------*/

	public String getMsg() {
		return Msg;
	}

	/**
	 * Assigns the capitalised Msg field. No local variable shadows it, so no this. prefix is
	 * needed.
	 */
	public void setMsg(String msg) {
		Msg = msg;
	}

	public String getPacketType() {
		return packetType;
	}

	public void setPacketType(String packetType) {
		this.packetType = packetType;
	}

	public String getUTC() {
		return UTC;
	}

	public void setUTC(String uTC) {
		UTC = uTC;
	}

	public String getAlarmID() {
		return alarmID;
	}

	public void setAlarmID(String alarmID) {
		this.alarmID = alarmID;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getAckState() {
		return ackState;
	}

	public void setAckState(String ackState) {
		this.ackState = ackState;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
