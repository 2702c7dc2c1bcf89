package gmt.protocol.ext.VO;

import java.util.ArrayList;
import java.util.List;

/*-----------------------------------------
 * 		
 * 				RPC 3. Ready Time Message
 * 
 -------------------------------------------*/
public class ExtMsg_RPC03VO {

	private String msg;			/** @param : Whole Message */
	private String packetType;	/** @param : Packet Type : !PGMVS */
	
	// 장치 ID
	private int requester;
	
	// RPC Command List : index 0부터 시작
	private List<Integer> RPCCommandList;
	
	// Remark
	private String remark;
	
	public ExtMsg_RPC03VO() {
		this.msg = "";
		this.packetType = "";
		// requester starts at -1, so a message whose device ID was never set can be told apart
		// from a parsed one.
		this.requester = -1;
		this.RPCCommandList = new ArrayList<Integer>();
		this.remark = "";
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
	
	public int getRequester() {
		return requester;
	}

	public void setRequester(int requester) {
		this.requester = requester;
	}
	/*-----------------------------------------
	 *	RPCCommandList 객체를 반환 : 외부에서 직접 데이터 삽입 가능
	-------------------------------------------*/
	public List<Integer> getRPCCommandList() {
		// The live list is returned. Inserting through it skips addList, but the effect on this
		// message is the same.
		return RPCCommandList;
	}
	/*-----------------------------------------
	 *	RPC 데이터 리스트에서 원하는 인덱스에 있는 데이터 항목 1개 반환
	-------------------------------------------*/
	public int getRPCCommandItem(int index) {
		// -99 is returned when the list is absent or the index is at or past the end. With three
		// commands, index 2 gives the third entry and index 3 gives -99.
		int result = -99;
		if(RPCCommandList == null) return result;
		if(RPCCommandList.size() <= index) return result;
		else result = RPCCommandList.get(index);
		return result;
	}
	
	/**
	 * Clears in place, so a reference from getRPCCommandList sees the empty list.
	 */
	public void ClearList() {
		if(RPCCommandList != null) {
			this.RPCCommandList.clear();
		}
	}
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
