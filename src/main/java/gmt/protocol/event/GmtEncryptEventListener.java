/*
 * Adds nothing to IGmtEncryptEventListener; subclasses must still implement getByteArray.
 */
package gmt.protocol.event;

public abstract class GmtEncryptEventListener implements IGmtEncryptEventListener
 {

}
