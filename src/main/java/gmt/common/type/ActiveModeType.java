package gmt.common.type;

/**
 * 이중화 구성의 Active standby를 나타내는 enum 정의
 *
 */
public enum ActiveModeType {
	PRIMARY("PRIMARY"),
	SECONDARY("SECONDARY");

	private final String typeName;
	
	private ActiveModeType(String name) {
		this.typeName = name;
	} 
		
	/**
	 * Returns text identical to the constant's name().
	 */
	public String getName() {
		return this.typeName;
	}
	
	

}
