/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpdaemonDisconnectedEvent extends java.util.EventObject {
	public String connectionId;

	public IpdaemonDisconnectedEvent(Object source) {
		super(source);
	}
}
