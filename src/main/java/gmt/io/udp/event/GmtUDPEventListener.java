/*
 * Base type for UDP event listeners; it adds nothing to the interface.
 */
package gmt.io.udp.event;

public abstract class GmtUDPEventListener implements IGmtUDPEventListener{
}
