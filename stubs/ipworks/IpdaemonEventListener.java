/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public interface IpdaemonEventListener extends java.util.EventListener {
	void SSLClientAuthentication(IpdaemonSSLClientAuthenticationEvent e);
	void connected(IpdaemonConnectedEvent e);
	void dataIn(IpdaemonDataInEvent e);
	void disconnected(IpdaemonDisconnectedEvent e);
	void error(IpdaemonErrorEvent e);
	void connectionRequest(IpdaemonConnectionRequestEvent e);
}
