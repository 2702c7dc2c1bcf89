/*
 * Lists the packet types. Each constant stores a type name identical to its own identifier, so
 * getType() returns the same text as name(), for example "SYN" for SYN.
 */
package gmt.protocol.ext.type;

/**
 * 패킷 타입 정의
 */
public enum ExtType {
    NONE("NONE"),
    FAIL("FAIL"),
    ETC("ETC"),
    IEC("IEC"),
    ALR("ALR"),
    ABK("ABK"),
    SND("SND"),
    RES("RES"),
    SLT("SLT"),
    CON("CON"),
    NET("NET"),
    STT("STT"),
    STA("STA"),
    CTR("CTR"),
    RPC("RPC"),
    UPS("UPS"),
    SYN("SYN"),
    CAB("CAB");

    private final String typeName;

    private ExtType(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return typeName;
    }
}
