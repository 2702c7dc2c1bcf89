/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpportConnectedEvent extends java.util.EventObject {
	public int statusCode;
	public String description;

	public IpportConnectedEvent(Object source) {
		super(source);
	}
}
