/*
 * Holds one state response as the raw text, the packet type and nine integer state fields: hub,
 * router and modem, then a primary and a secondary base-station group. Each integer starts at -1,
 * so a field never filled from a message reads -1 instead of 0. Getters and setters pass values
 * straight through, with no range check.
 */
package gmt.protocol.ext.VO;

/***************************************
 * 
 * 		RPC 22. Response State
 * 
 ***************************************/
public class ExtMsg_RPC22VO {
	private String msg;			/** @param : Whole Message */
	private String packetType;	/** @param : Packet Type : !PGMVS */
	
	private int HUB;
	private int ROUTER;
	private int MODEM;
	/**
	 * The primary and secondary groups have the same layout: one BS field followed by two numbered
	 * BSC fields.
	 */
	private int BSPrimary;
	private int BSCPrimary1;
	private int BSCPrimary2;
	private int BSSecondary;
	private int BSCSecondary1;
	private int BSCSecondary2;
	
	public ExtMsg_RPC22VO() {
		this.msg = "";
		this.packetType = "";
		// A caller checking whether a state field was ever set must compare it with -1, not 0.
		this.HUB = -1;
		this.ROUTER = -1;
		this.MODEM = -1;
		this.BSPrimary = -1;
		this.BSCPrimary1 = -1;
		this.BSCPrimary2 = -1;
		this.BSSecondary = -1;
		this.BSCSecondary1 = -1;
		this.BSCSecondary2 = -1;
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


	public int getHUB() {
		return HUB;
	}


	/**
	 * The field names are upper case and each parameter differs only in case, so the setters
	 * assign the fields without this.
	 */
	public void setHUB(int hUB) {
		HUB = hUB;
	}


	public int getROUTER() {
		return ROUTER;
	}


	public void setROUTER(int rOUTER) {
		ROUTER = rOUTER;
	}


	public int getMODEM() {
		return MODEM;
	}


	public void setMODEM(int mODEM) {
		MODEM = mODEM;
	}


	public int getBSPrimary() {
		return BSPrimary;
	}


	public void setBSPrimary(int bSPrimary) {
		BSPrimary = bSPrimary;
	}


	public int getBSCPrimary1() {
		return BSCPrimary1;
	}


	public void setBSCPrimary1(int bSCPrimary1) {
		BSCPrimary1 = bSCPrimary1;
	}


	public int getBSCPrimary2() {
		return BSCPrimary2;
	}


	public void setBSCPrimary2(int bSCPrimary2) {
		BSCPrimary2 = bSCPrimary2;
	}


	public int getBSSecondary() {
		return BSSecondary;
	}


	public void setBSSecondary(int bSSecondary) {
		BSSecondary = bSSecondary;
	}


	public int getBSCSecondary1() {
		return BSCSecondary1;
	}


	public void setBSCSecondary1(int bSCSecondary1) {
		BSCSecondary1 = bSCSecondary1;
	}


	public int getBSCSecondary2() {
		return BSCSecondary2;
	}


	public void setBSCSecondary2(int bSCSecondary2) {
		BSCSecondary2 = bSCSecondary2;
	}

}
