/*
 * Three constants, each with a name that getName returns, for example btNone gives "NONE".
 */
package gmt.protocol.std.type;

public enum BSCType {
    btNone("NONE"),
    btCNS("CNS"),
    btSAAB("SAAB"),;

    private final String typeName;

    private BSCType(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return typeName;
    }
}
