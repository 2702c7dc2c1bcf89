/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpdaemonConnectedEvent extends java.util.EventObject {
	public String connectionId;
	public int statusCode;

	public IpdaemonConnectedEvent(Object source) {
		super(source);
	}
}
