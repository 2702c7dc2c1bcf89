/*
 * Holds one connection message as the raw text, the packet type and five boolean connection flags.
 * Each flag has a plain getter and setter. Every flag starts false, so a fresh object reports all
 * five as false until a setter changes one.
 */
package gmt.protocol.ext.VO;

/*
 * @brief : RCU Connection Message
 * @inherit : none
 */
public class ExtMsg_CON01VO {
	private String msg;
	private String packetType;
	
	/**
	 * The field names are upper case, while each setter parameter differs only in the case of its
	 * first letter. That is why the setters assign these fields without this.
	 */
	private boolean AIS600P;
	private boolean AIS600S;
	private boolean VTSP;
	private boolean VTSS;
	private boolean ASG;

	public ExtMsg_CON01VO() {
		this.msg = "";
		this.packetType = "";
		this.AIS600P = false;
		this.AIS600S = false;
		this.VTSP = false;
		this.VTSS = false;
		this.ASG = false;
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
	 * The getters use the get prefix instead of is, even though they return boolean.
	 */
	public boolean getAIS600P() {
		return AIS600P;
	}

	public void setAIS600P(boolean aIS600P) {
		AIS600P = aIS600P;
	}

	public boolean getAIS600S() {
		return AIS600S;
	}

	public void setAIS600S(boolean aIS600S) {
		AIS600S = aIS600S;
	}

	public boolean getVTSP() {
		return VTSP;
	}

	public void setVTSP(boolean vTSP) {
		VTSP = vTSP;
	}

	public boolean getVTSS() {
		return VTSS;
	}

	public void setVTSS(boolean vTSS) {
		VTSS = vTSS;
	}

	public boolean getASG() {
		return ASG;
	}

	public void setASG(boolean aSG) {
		ASG = aSG;
	}

}
