/*
 * Checked exception for a sentence with neither '!' nor '$' at its start.
 */
package gmt.protocol.ais;

class StartNotFoundException extends Exception {
    public StartNotFoundException() {

    }

    public StartNotFoundException( String message ) {
        super( message );
    }
}
