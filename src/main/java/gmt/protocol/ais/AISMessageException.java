/*
 * Checked exception with an optional detail message passed to Exception.
 */
package gmt.protocol.ais;

class AISMessageException extends Exception {
	public AISMessageException() {
    }

    public AISMessageException( String message ) {
        super( message );
    }
}
