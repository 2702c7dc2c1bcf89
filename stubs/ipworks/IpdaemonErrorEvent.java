/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpdaemonErrorEvent extends java.util.EventObject {
	public String connectionId;
	public int errorCode;
	public String description;

	public IpdaemonErrorEvent(Object source) {
		super(source);
	}
}
