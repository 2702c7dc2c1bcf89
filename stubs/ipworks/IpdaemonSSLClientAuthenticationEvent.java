/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpdaemonSSLClientAuthenticationEvent extends java.util.EventObject {

	public IpdaemonSSLClientAuthenticationEvent(Object source) {
		super(source);
	}
}
