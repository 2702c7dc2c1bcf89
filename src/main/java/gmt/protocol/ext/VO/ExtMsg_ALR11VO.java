/*
 * Holds one alarm-status message as the raw text, the packet type and fourteen integer fields.
 * Thirteen of them are status flags, named in the field comment, and the last is msgCount. Every
 * integer starts at -1, which lies outside the 0-or-1 range the field comment gives for status. An
 * unset flag can therefore be told apart from a received one. Getters and setters copy values
 * straight through with no range check, so a caller that stores 2 or -5 gets that value back
 * unchanged.
 */
package gmt.protocol.ext.VO;

/*---------------------------------------------------------------------------------------------------------------------
 * @brief : RCU Alarm List
 * @inherit : none
 ---------------------------------------------------------------------------------------------------------------------*/
public class ExtMsg_ALR11VO {
	private String Msg;
	private String packetType;
	
	// 0 : TxMal / 1 : VSWR / 2: RxChA / 3 : RxChB / 4 : General / 5 : UTC / 6 : NoSensor
	// 7 : FrameSync / 8 : DGPS / 9 : Communication / 10 : Temperature / 11 : BootMode / 12 : Config / 13 : msgCount
	// status => 0 or 1
	private int txMal;
	/**
	 * The index order in the comment above matches the order in which the fields are declared,
	 * starting with txMal at 0.
	 */
	private int VSWR;
	private int rxChA;
	private int rxChB;
	private int general;
	private int UTC;
	private int noSensor;
	private int frameSync;
	private int DGPS;
	private int communication;
	private int temperature;
	private int bootMode;
	private int config;
	private int msgCount;
	
	/**
	 * Only the two strings start empty; every numeric field is given -1 below instead of Java's
	 * default 0.
	 */
	public ExtMsg_ALR11VO() {
		this.Msg = "";
		this.packetType = "";
		
		// msgCount also starts at -1, so a count of -1 means no count was stored, not that zero
		// messages arrived.
		this.txMal = -1;
		this.VSWR = -1;
		this.rxChA = -1;
		this.rxChB = -1;
		this.general = -1;
		this.UTC = -1;
		this.noSensor = -1;
		this.frameSync = -1;
		this.DGPS = -1;
		this.communication = -1;
		this.temperature = -1;
		this.bootMode = -1;
		this.config = -1;
		this.msgCount = -1;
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

	public int getTxMal() {
		return txMal;
	}

	public void setTxMal(int txMal) {
		this.txMal = txMal;
	}

	public int getVSWR() {
		return VSWR;
	}

	public void setVSWR(int vSWR) {
		VSWR = vSWR;
	}

	public int getRxChA() {
		return rxChA;
	}

	public void setRxChA(int rxChA) {
		this.rxChA = rxChA;
	}

	public int getRxChB() {
		return rxChB;
	}

	public void setRxChB(int rxChB) {
		this.rxChB = rxChB;
	}

	/**
	 * Unlike the other accessors, these two keep the field name in lower case, so callers must use
	 * getgeneral and setgeneral exactly.
	 */
	public int getgeneral() {
		return general;
	}

	public void setgeneral(int general) {
		this.general = general;
	}

	/**
	 * Here UTC is an int status flag, unlike the String UTC field in the single-alarm holder.
	 */
	public int getUTC() {
		return UTC;
	}

	public void setUTC(int uTC) {
		UTC = uTC;
	}

	public int getNoSensor() {
		return noSensor;
	}

	public void setNoSensor(int noSensor) {
		this.noSensor = noSensor;
	}

	public int getFrameSync() {
		return frameSync;
	}

	public void setFrameSync(int frameSync) {
		this.frameSync = frameSync;
	}

	public int getDGPS() {
		return DGPS;
	}

	public void setDGPS(int dGPS) {
		DGPS = dGPS;
	}

	public int getCommunication() {
		return communication;
	}

	public void setCommunication(int communication) {
		this.communication = communication;
	}

	public int getTemperature() {
		return temperature;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

	public int getBootMode() {
		return bootMode;
	}

	public void setBootMode(int bootMode) {
		this.bootMode = bootMode;
	}

	public int getConfig() {
		return config;
	}

	public void setConfig(int config) {
		this.config = config;
	}

	/**
	 * No method limits msgCount, so any int, including values above 1, is stored and returned as
	 * given.
	 */
	public int getMsgCount() {
		return msgCount;
	}

	public void setMsgCount(int msgCount) {
		this.msgCount = msgCount;
	}
	
}
