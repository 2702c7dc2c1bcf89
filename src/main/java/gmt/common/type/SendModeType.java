package gmt.common.type;

/**
 * TMCSystem 내부 통신을 위한 mode type, 현재 mode는 15가지 정의
 * MsgObjVO having SendModeType property will be send by defined mode.
 *
 */
public enum SendModeType {
	/**
	 * The class comment counts these 15 constants, UNKNOWN included, so update it when adding one.
	 * MsgObjVO starts with UNKNOWN until a mode is set.
	 */
	UNKNOWN("UNKNOWN"),
	BROADCAST_ALL_SERVER("BROADCAST_ALL_SERVER"),
	BROADCAST_ALL_SERVER_TO_SC("BROADCAST_ALL_SERVER_TO_SC"),
	BROADCAST_SERVER("BROADCAST_SERVER"),
	/**
	 * The constant is spelled EXECEPT but getName returns "EXCEPT", so valueOf(getName()) throws
	 * for this one only.
	 */
	BROADCAST_SERVER_EXECEPT_IP("BROADCAST_SERVER_EXCEPT_IP"),
	SEND_BY_SERVER("SEND_BY_SERVER"),
	SEND_BY_SERVER_TO_SC("SEND_BY_SERVER_TO_SC"),
	BROADCAST_CLIENT("BROADCAST_CLIENT"),
	SEND_BY_CLIENT("SEND_BY_CLIENT"),
	SEND_BY_CLIENT_OF_ID("SEND_BY_CLIENT_OF_ID"),
	BROADCAST_SERIAL("BROADCAST_SERIAL"),
	SEND_BY_SERIAL("SEND_BY_SERIAL"),
	BROADCAST_UDP("BROADCAST_UDP"),
	SEND_BY_UDP("SEND_BY_UDP"),
	SEND_BY_UDP_OF_ID("SEND_BY_UDP_OF_ID"),
	;
	
	
	private final String typeName;
	
	private SendModeType(String name) {
		this.typeName = name;
	} 
		
	public String getName() {
		return this.typeName;
	}	

}
