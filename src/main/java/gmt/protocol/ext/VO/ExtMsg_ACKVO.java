/*
 * Carries the fields of one acknowledgement message: the raw text, the packet type, an MMSI, a
 * channel and integer message ID, sequence and acknowledgement type. Values pass through the
 * setters unchanged, with no parsing or validation.
 */
package gmt.protocol.ext.VO;

/*
 * @brief : Acknowledgement
 * @inherit : none
 */
public class ExtMsg_ACKVO {
	/**
	 * msg is the whole message text, and the fields below hold its parts; nothing in this class
	 * ties the two together.
	 */
	private String msg;
	private String packetType;
	private String MMSI;
	private String channel;
	private int msgID;
	private int seq;
	private int ackType;
	
	/**
	 * The integer fields start at 0, so a caller cannot tell an unset seq or ackType from a
	 * received 0 by reading it.
	 */
	public ExtMsg_ACKVO() {
		this.msg = "";
		this.packetType = "";
		this.MMSI = "";
		this.channel = "";
		this.msgID = 0;
		this.seq = 0;
		this.ackType = 0;
	}
	
	/*-----------------------------------------
	 * 
	 *				getter/ setter
	 -------------------------------------------*/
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
	public String getMMSI() {
		return MMSI;
	}
	public void setMMSI(String MMSI) {
		this.MMSI = MMSI;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public int getMsgID() {
		return msgID;
	}
	public void setMsgID(int msgID) {
		this.msgID = msgID;
	}
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public int getAckType() {
		return ackType;
	}
	public void setAckType(int ackType) {
		this.ackType = ackType;
	}
	

	
}
