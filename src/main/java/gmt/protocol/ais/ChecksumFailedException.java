/*
 * Checked exception that AISDecoder.parse catches to discard buffered fragments.
 */
package gmt.protocol.ais;

class ChecksumFailedException extends Exception {
    public ChecksumFailedException() {

    }

    public ChecksumFailedException( String message ) {
        super( message );
    }
}
