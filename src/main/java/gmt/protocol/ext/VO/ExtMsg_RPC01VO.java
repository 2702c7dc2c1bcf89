/*
 * Holds one request message as the raw text, the packet type and an ordered list of integer
 * statuses. The list is created once in the constructor and never replaced, so addList and
 * clearList always find it and their null checks never fire. The order of addList calls is the
 * order read back from getStatusList.
 */
package gmt.protocol.ext.VO;

import java.util.ArrayList;
import java.util.List;

/*-----------------------------------------
 * 
 * 				RPC 1. Request Message
 * 
 -------------------------------------------*/
public class ExtMsg_RPC01VO {
	private String msg;			/** @param : Whole Message */
	private String packetType;	/** @param : Packet Type : !PGMVS */
	
	private List<Integer>statusList;
	
    public ExtMsg_RPC01VO() {
    	this.msg = "";
    	this.packetType = "";
    	
    	this.statusList = new ArrayList<Integer>();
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
	/*------------------------------------------
	 *		RPCState에 저장된 항목들을 리스트로 반환
	-------------------------------------------*/
	public List<Integer> getStatusList() {
		return statusList;
	}
	/*------------------------------------------
	 *			List에 데이터 저장
	-------------------------------------------*/
	public void addList(int status) {
		if(this.statusList != null) {
			this.statusList.add(status);
		}
	}
	/*------------------------------------------
	 *			List에 저장된 데이터 삭제
	-------------------------------------------*/
	public void clearList() {
		if(this.statusList != null) {
			this.statusList.clear();
		}
	}
	
}
