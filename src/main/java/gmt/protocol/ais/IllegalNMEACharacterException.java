/*
 * Checked exception with an optional detail message passed to Exception.
 */
package gmt.protocol.ais;

class IllegalNMEACharacterException extends Exception {
	public IllegalNMEACharacterException() {

    }

    public IllegalNMEACharacterException( String message ) {
        super( message );
    }
}
