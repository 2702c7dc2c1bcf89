package gmt.protocol;

/**
 * Message format kinds, each with a display name and a numeric code; AISEnDecoder.getAISMsgType
 * returns None, code 0, for input it cannot classify.
 */
public enum AISMsgType {
    None("None", 0)
    , IEC("IEC", 1)
    , Extend("Extend", 2)
    , NewExtend("NewExtend", 3)
    ;

    private final String typeName;
    private final int code;

    AISMsgType(String name, int code){
        this.typeName = name;
        this.code = code;
    }

    public String getName(){
        return typeName;
    }

    public int getCode(){
        return code;
    }
}
