package gmt.common.type;

/**
 * TMCSystem 내부 통신을 위한 socket type, 현재 type은 6가지 정의
 *
 */
public enum SocketType {
	/**
	 * MsgObjVO uses NONE for recvSocketType until a receiver sets it.
	 */
	NONE("NONE"),
	CLIENT("CLIENT"),
	SERVER("SERVER"),
	SERIAL("SERIAL"),
	INTERNAL("INTERNAL"),
	UDP("UDP")	;
	
	private final String typeName;
	
	private SocketType(String name) {
		this.typeName = name;
	} 
	
	public String getname() {
		return this.typeName;
	}
	
}
