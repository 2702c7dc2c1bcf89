/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpportSSLServerAuthenticationEvent extends java.util.EventObject {

	public IpportSSLServerAuthenticationEvent(Object source) {
		super(source);
	}
}
