package gmt.protocol.ais.type;

public enum IECType
{
/** 알 수 없는 메세지 */
    NONE("NONE"),
/** AIS message포멧(VDL Incoming) */
	VDM("VDM"),
/** AIS Own Ship Data 포멧(VDR) */
	VDO("VDO"),
/** AIS message acknowledgment */
	ABK("ABK"),
/** Alert */
	ALR("ALR"),
/** 문자 송수신 */
	TXT("TXT"),
/** Area Notice Broadcast(Include BBM) */
	ACA("ACA"),
/** Application Specific Messages */
	ASN("ASN"),
/** Addressed and Binary Broadcast Acknowledgement */
	RES("RES"),
/** Cancel Alert */
	SLT("SLT"),
/** Cabinet sensor */
	CAB("CAB"),
/** Bullager Condition */
	BCF("BCF")
	;
    
    private final String typeName ;
    
    private IECType( String name ) {
        typeName = name ;
    }
    
    public String  getName( ) {
        return typeName;
    }
    
    /**
	 * 메시지 헤더(4~6번째 문자)로 IEC 타입을 판별
	 * 
	 * @param msg	파싱할 메시지 전체
	 * @return		IECType을 리턴, 일치하는 타입이 없으면 NONE
	 * */
	public static IECType getIECType( String msg )
	{
		IECType type = NONE;
		// Takes the characters at index 3 to 5, e.g. "!AIVDM,1,1,..." gives "VDM". A null msg or
		// one shorter than 6 characters throws before any match.
		String header = msg.substring(3,6);
		// Matching uses the constant's name(), not typeName, and is case-sensitive; an unmatched
		// header leaves NONE.
		if( header.equals(VDM.name()) ) {
		    type = VDM;
		}else if( header.equals(VDO.name()) ) {
            type = VDO ;
        }else if( header.equals(ABK.name()) ) {
            type = ABK ;
        }else if( header.equals(ALR.name()) ) {
            type = ALR ;
        }else if( header.equals(TXT.name()) ) {
            type = TXT ;
        }else if( header.equals(ACA.name()) ) {
            type = ACA ;
        }else if( header.equals(ASN.name()) ) {
            type = ASN ;
        }else if( header.equals(RES.name()) ) {
            type = RES ;
        }else if( header.equals(SLT.name()) ) {
            type = SLT ;
        }else if( header.equals(CAB.name()) ) {
            type = CAB ;
        }else if( header.equals(BCF.name()) ) {
            type = BCF ;
        }
		return type;
	}

}
