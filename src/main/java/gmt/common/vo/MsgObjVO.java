/*
 * Carries one message payload together with where it came from (the recv fields) and how and where
 * it should go out (sendModeType plus the dest, server, client and serial fields). The constructor
 * gives every String field an empty, non-null value. It sets recvID, recvServerPort and sendID to
 * -1, recvDT to the construction time and sendModeType to UNKNOWN. getClone copies each field one
 * by one into a fresh object and shares the payload array.
 */
package gmt.common.vo;

import gmt.common.type.SendModeType;
import gmt.common.type.SocketType;

import java.time.LocalDateTime;

/**
 * TMCSystem 내부 통신을 위한 message VO
 * 
 * 수신 정보와 송신 정보(SendModeType 및 대상 정보)를 함께 가진다.
 *  
 */
public class MsgObjVO {
	//수신 정보 
	private int msgSeq;		
	/**
	 * Null until setMsg is called; the getter and setter pass the same array reference through.
	 */
	private byte[] msg;
	
	private String recvIP;
	private int recvPort;
	private int recvID;
	private int recvTag;
	/**
	 * Holds the time the object was built, not the arrival time, until setRecvDT is called.
	 */
	private LocalDateTime recvDT;
	private int recvServerPort;
	private String recvConnID;
	
	/**
	 * Set at its declaration to NONE; the constructor does not assign it.
	 */
	private SocketType recvSocketType = SocketType.NONE;
	
	
	//송신 DESTINATION 정보 
	private String destIP;
	private int destPort;
	private String destID; 
	
	
	//송신 MODE
	private SendModeType sendModeType;
	
		
	/**
	 * -1 until assigned, the same as recvID.
	 */
	private int sendID;
	
	//By Server
	private int sendServerPort;
	private String serviceClientIP	;
	private int serviceClientPort;
	private String exceptIP;
	
	//By Client
	private String sendClientIP;
	private int sendClientPort; 
	
	//By Serial
	private int serialPort;
	
	
	public MsgObjVO() {
		//수신
		this.msgSeq = 0;
		this.msg = null;
		
		this.recvIP = "";
		this.recvPort = 0;
		this.recvID = -1;		
		this.recvTag = 0;
		this.recvDT = LocalDateTime.now();		
		this.recvServerPort = -1;
		this.recvConnID = "";
		
		//송신 - DESTINATION
		this.destIP = "";
		this.destPort = 0;
		this.destID = "";		
		
		
		//MODE
		this.sendID = -1;
		this.sendServerPort = 0;
		this.serviceClientIP = "";
		this.serviceClientPort = 0;
		this.exceptIP = "";
		this.sendClientIP = "";
		this.sendClientPort = 0;
		this.serialPort = 0;
		// A new message starts as UNKNOWN until a send mode is set.
		this.sendModeType = SendModeType.UNKNOWN;
		
	}
	
	public int getMsgSeq() {
		return msgSeq;
	}

	public void setMsgSeq(int msgSeq) {
		this.msgSeq = msgSeq;
	}

	public byte[] getMsg() {
		return msg;
	}

	/**
	 * Stores the caller's array itself, so later writes to that array show through this object.
	 */
	public void setMsg(byte[] msg) {
		this.msg = msg;
	}

	public String getRecvIP() {
		return recvIP;
	}

	public void setRecvIP(String recvIP) {
		this.recvIP = recvIP;
	}

	public int getRecvPort() {
		return recvPort;
	}

	public void setRecvPort(int rcvPort) {
		this.recvPort = rcvPort;
	}

	

	public int getRecvID() {
		return recvID;
	}

	public void setRecvID(int rcvID) {
		this.recvID = rcvID;
	}

	public LocalDateTime getRecvDT() {
		return recvDT;
	}

	public void setRecvDT(LocalDateTime localDateTime) {
		this.recvDT = localDateTime;
	}

	
	public int getRecvServerPort() {
		return recvServerPort;
	}

	public void setRecvServerPort(int serverPort) {
		this.recvServerPort = serverPort;
	}
	

	public String getRecvConnID() {
		return recvConnID;
	}

	public void setRecvConnID(String connID) {
		this.recvConnID = connID;
	}

	
	
	
	public int getRecvTag() {
		return this.recvTag;
	}

	public void setRecvTag(int tag) {
		this.recvTag = tag;
	}
	
	
	
	
	public String getDestIP() {
		return destIP;
	}

	public void setDestIP(String destIP) {
		this.destIP = destIP;
	}

	public int getDestPort() {
		return destPort;
	}

	public void setDestPort(int destPort) {
		this.destPort = destPort;
	}

	public String getDestID() {
		return destID;
	}

	public void setDestID(String destID) {
		this.destID = destID;
	}

	

	public SendModeType getSendModeType() {
		return sendModeType;
	}

	public void setSendModeType(SendModeType sendModeType) {
		this.sendModeType = sendModeType;
	}

	
	public int getSendID() {
		return sendID;
	}

	public void setSendID(int sendID) {
		this.sendID = sendID;
	}
	
	
	
	
	public int getSendServerPort() {
		return sendServerPort;
	}

	public void setSendServerPort(int serverPort) {
		this.sendServerPort = serverPort;
	}
	
	
	public String getServiceClientIP() {
		return serviceClientIP;
	}
	
	public void setServiceClientIP(String serviceClientIP) {
		this.serviceClientIP = serviceClientIP;
	}

	

	public int getServiceClientPort() {
		return serviceClientPort;
	}

	public void setServiceClientPort(int serviceClientPort) {
		this.serviceClientPort = serviceClientPort;
	}
	
	public String getExceptIP() {
		return exceptIP;
	}

	public void setExceptIP(String exceptIP) {
		this.exceptIP = exceptIP;
	}

	

	public String getSendClientIP() {
		return sendClientIP;
	}

	public void setSendClientIP(String clientIP) {
		this.sendClientIP = clientIP;
	}

	public int getSendClientPort() {
		return sendClientPort;
	}

	public void setSendClientPort(int clientPort) {
		this.sendClientPort = clientPort;
	}

	public int getSerialPort() {
		return serialPort;
	}

	public void setSerialPort(int serialPort) {
		this.serialPort = serialPort;
	}

	
	public SocketType getRecvSocketType() {
		return recvSocketType;
	}

	public void setRecvSocketType(SocketType recvModeType) {
		this.recvSocketType = recvModeType;
	}

	/**
	 * shallow copy msgvo object 를 return 한다.
	 * deep copy 하고자 할 때 수정 필요
	 */
	public MsgObjVO getClone() {
		// Starts from a constructor-built object, then overwrites all of its fields; any field
		// added later must also be copied here, or the clone keeps the constructor default.
		try {
			MsgObjVO vo = new MsgObjVO();
			vo.msgSeq = this.msgSeq;
			// The clone and the original share one byte array, so a change to its bytes is seen
			// through both.
			vo.msg = this.msg;
			vo.recvIP = this.recvIP;
			vo.recvPort = this.recvPort;
			vo.recvID = this.recvID;
			vo.recvTag = this.recvTag;
			vo.recvDT = this.recvDT;
			vo.recvServerPort = this.recvServerPort;
			vo.recvConnID = this.recvConnID;
			vo.recvSocketType = this.recvSocketType;
			vo.destIP = this.destIP;
			vo.destPort = this.destPort;
			vo.destID = this.destID;
			
			vo.sendID = this.sendID;
			vo.sendServerPort = this.sendServerPort;
			vo.serviceClientIP = this.serviceClientIP;
			vo.serviceClientPort = this.serviceClientPort;
			vo.exceptIP = this.exceptIP;
			vo.sendClientIP = this.sendClientIP;
			vo.sendClientPort = this.sendClientPort;
			vo.serialPort = this.serialPort;
			vo.sendModeType = this.sendModeType;
			
			return vo;
		}catch(Exception ex) {
			// Returns null on any exception, so callers should check the result.
			return null;
		}
	}	
}
