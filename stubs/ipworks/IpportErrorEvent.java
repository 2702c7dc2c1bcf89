/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpportErrorEvent extends java.util.EventObject {
	public int errorCode;
	public String description;

	public IpportErrorEvent(Object source) {
		super(source);
	}
}
