/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpdaemonConnectionRequestEvent extends java.util.EventObject {
	public String address;
	public boolean accept;

	public IpdaemonConnectionRequestEvent(Object source) {
		super(source);
	}
}
