/*
 * Checked exception for a bit read asking more than the payload holds.
 */
package gmt.protocol.ais;

class SixbitsExhaustedException extends Exception {
    public SixbitsExhaustedException() {

    }

    public SixbitsExhaustedException( String message ) {
        super( message );
    }
}
