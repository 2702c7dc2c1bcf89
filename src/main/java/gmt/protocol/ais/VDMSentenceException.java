/*
 * Checked exception for bad sentence fields or an undecodable payload.
 */
package gmt.protocol.ais;

class VDMSentenceException extends Exception {
    public VDMSentenceException() {

    }

    public VDMSentenceException( String message ) {
        super( message );
    }
}
