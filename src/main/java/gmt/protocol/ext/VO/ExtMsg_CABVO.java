/*
 * Holds one control message: the raw text, the packet type, two integer channel fields and flags
 * for restart and reset. Each field has a plain getter and setter, with no validation.
 */
package gmt.protocol.ext.VO;

/*
 * @brief : Enable / Disable RCU Alarm Message
 * @inherit : none
 */
public class ExtMsg_CABVO {
	private String msg;
	private String packetType;
	private int TRChA;
	private int TRChB;
	private boolean reStart;
	private boolean reSet;
	
	public ExtMsg_CABVO() {
		this.msg = "";
		this.packetType = "";
		
		// Both channel fields start at 9 instead of 0, so an untouched object reports 9 for each
		// channel. The two booleans start false.
		this.TRChA = 9;
		this.TRChB = 9;
		this.reStart = false;
		this.reSet = false;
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

	public int getTRChA() {
		return TRChA;
	}

	public void setTRChA(int tRChA) {
		TRChA = tRChA;
	}

	public int getTRChB() {
		return TRChB;
	}

	public void setTRChB(int tRChB) {
		TRChB = tRChB;
	}

	/**
	 * The boolean accessors use the get prefix, not is, so callers must use getReStart and
	 * getReSet.
	 */
	public boolean getReStart() {
		return reStart;
	}

	public void setReStart(boolean reStart) {
		this.reStart = reStart;
	}

	public boolean getReSet() {
		return reSet;
	}

	public void setReSet(boolean reSet) {
		this.reSet = reSet;
	}

}
