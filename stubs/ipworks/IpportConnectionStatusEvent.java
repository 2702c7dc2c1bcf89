/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpportConnectionStatusEvent extends java.util.EventObject {
	public String connectionEvent;
	public int statusCode;
	public String description;

	public IpportConnectionStatusEvent(Object source) {
		super(source);
	}
}
