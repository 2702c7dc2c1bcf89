/*
 * Holds one check request as the raw text, the packet type and fourteen boolean flags, one per
 * item named in the trailing field comments. Every flag starts false and changes only through its
 * own setter. Thirteen flags match, by name and order, the status fields of the alarm-status
 * holder. chkRcvMsg sits where that holder has msgCount. Nothing in this class links the two.
 */
package gmt.protocol.ext.VO;

/*-----------------------------------------
 * 
 * 				RPC 21. Check Remote Port Message
 * 
 -------------------------------------------*/
public class ExtMsg_RPC21VO {
	private String msg;			/** @param : Whole Message */
	private String packetType;	/** @param : Packet Type : !PGMVS */
	
	/**
	 * Each trailing comment names the message entry its flag stands for; keep those comments in
	 * step if a flag is added, moved or renamed.
	 */
	private boolean chkTxMal;			//?CRPBG.Tx_Mal
	private boolean chkVSWR;			//?CRPBG.VSWR
	private boolean chkRxChA;			//?CRPBG.RxA
	private boolean chkRxChB;			//?CRPBG.RxB
	private boolean chkGeneral;			//?CRPBG.General
	private boolean chkUTC;				//?CRPBG.UTC
	private boolean chkNoSensor;		//?CRPBG.NoSensor
	private boolean chkFrameSync;		//?CRPBG.FrameSync
	private boolean chkDGPS;			//?CRPBG.DGPS
	private boolean chkCommunication;	//?CRPBG.Communication
	private boolean chkTemperature;		//?CRPBG.Temperature
	private boolean chkBootMode;		//?CRPBG.BootMode
	private boolean chkConfig;			//?CRPBG.Config
	private boolean chkRcvMsg;			//?CRPBG.RcvMsg
	
	/**
	 * All fourteen flags are set to false explicitly, which is the same as Java's default for
	 * boolean fields; the two strings start empty instead of null.
	 */
	public ExtMsg_RPC21VO() {
		this.msg = "";
		this.packetType = "";
		
		this.chkTxMal = false;
		this.chkVSWR = false;
		this.chkRxChA = false;
		this.chkRxChB = false;
		this.chkGeneral = false;
		this.chkUTC = false;
		this.chkNoSensor = false;
		this.chkFrameSync = false;
		this.chkDGPS = false;
		this.chkCommunication = false;
		this.chkTemperature = false;
		this.chkBootMode = false;
		this.chkConfig = false;
		this.chkRcvMsg = false;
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

	/**
	 * Like every flag accessor in this class, the getter is named with get instead of is.
	 */
	public boolean getChkTxMal() {
		return chkTxMal;
	}
	
	/**
	 * Each setter stores its value as given. The flags are independent, so setting one never
	 * changes another.
	 */
	public void setChkTxMal(boolean chkTxMal) {
		this.chkTxMal = chkTxMal;
	}
	
	public boolean getChkVSWR() {
		return chkVSWR;
	}

	public void setChkVSWR(boolean chkVSWR) {
		this.chkVSWR = chkVSWR;
	}
	
	public boolean getChkRxChA() {
		return chkRxChA;
	}
	
	public void setChkRxChA(boolean chkRxChA) {
		this.chkRxChA = chkRxChA;
	}
	

	/**
	 * RxChB comes after RxChA here, in the same position as in the alarm-status field list.
	 */
	public boolean getChkRxChB() {
		return chkRxChB;
	}
	
	public void setChkRxChB(boolean chkRxChB) {
		this.chkRxChB = chkRxChB;
	}
	
	public boolean getChkGeneral() {
		return chkGeneral;
	}
	
	public void setChkGeneral(boolean chkGeneral) {
		this.chkGeneral = chkGeneral;
	}
	
	public boolean getChkUTC() {
		return chkUTC;
	}
	
	public void setChkUTC(boolean chkUTC) {
		this.chkUTC = chkUTC;
	}
	
	public boolean getChkNoSensor() {
		return chkNoSensor;
	}
	
	public void setChkNoSensor(boolean chkNoSensor) {
		this.chkNoSensor = chkNoSensor;
	}
	
	public boolean getChkFrameSync() {
		return chkFrameSync;
	}

	public void setChkFrameSync(boolean chkFrameSync) {
		this.chkFrameSync = chkFrameSync;
	}
	
	public boolean getChkDGPS() {
		return chkDGPS;
	}
	
	public void setChkDGPS(boolean chkDGPS) {
		this.chkDGPS = chkDGPS;
	}
	
	public boolean getChkCommunication() {
		return chkCommunication;
	}
	
	public void setChkCommunication(boolean chkCommunication) {
		this.chkCommunication = chkCommunication;
	}
	
	public boolean getChkTemperature() {
		return chkTemperature;
	}
	
	public void setChkTemperature(boolean chkTemperature) {
		this.chkTemperature = chkTemperature;
	}
	
	public boolean getChkBootMode() {
		return chkBootMode;
	}
	
	public void setChkBootMode(boolean chkBootMode) {
		this.chkBootMode = chkBootMode;
	}
	
	public boolean getChkConfig() {
		return chkConfig;
	}
	
	public void setChkConfig(boolean chkConfig) {
		this.chkConfig = chkConfig;
	}
	
	/**
	 * chkRcvMsg is the only flag with no same-named status field in the alarm-status holder; that
	 * position there is msgCount.
	 */
	public boolean getChkRcvMsg() {
		return chkRcvMsg;
	}

	public void setChkRcvMsg(boolean chkRcvMsg) {
		this.chkRcvMsg = chkRcvMsg;
	}
	
}
