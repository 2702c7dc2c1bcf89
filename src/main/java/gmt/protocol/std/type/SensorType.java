/*
 * Each sensor type carries a name and an int code, returned by getName and getCode. For example,
 * CoastAIS gives "CoastAIS" and 11, and None gives "NONE" and 0.
 */
package gmt.protocol.std.type;

public enum SensorType {

    None("NONE", 0),
    CoastAIS("CoastAIS", 11),
    NavyAIS("NavyAIS", 12),
    ArmyAIS("ArmyAIS", 13),
    SATAIS("SATAIS", 72); // 위성 AIS

    private final String typeName;
    private final int code;
    private SensorType(String typeName, int code) {
        this.typeName = typeName;
        this.code = code;
    }

    public String getName() {
        return typeName;
    }

    public int getCode(){
        return code;
    }
}
