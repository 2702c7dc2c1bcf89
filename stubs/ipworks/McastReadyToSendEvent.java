/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class McastReadyToSendEvent extends java.util.EventObject {

	public McastReadyToSendEvent(Object source) {
		super(source);
	}
}
