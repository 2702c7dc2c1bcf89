/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class DefaultIpdaemonEventListener implements IpdaemonEventListener {
	public void SSLClientAuthentication(IpdaemonSSLClientAuthenticationEvent e) {
	}
	public void connected(IpdaemonConnectedEvent e) {
	}
	public void dataIn(IpdaemonDataInEvent e) {
	}
	public void disconnected(IpdaemonDisconnectedEvent e) {
	}
	public void error(IpdaemonErrorEvent e) {
	}
	public void connectionRequest(IpdaemonConnectionRequestEvent e) {
	}
}
