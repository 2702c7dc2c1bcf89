/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public interface IpportEventListener extends java.util.EventListener {
	void readyToSend(IpportReadyToSendEvent e);
	void error(IpportErrorEvent e);
	void disconnected(IpportDisconnectedEvent e);
	void dataIn(IpportDataInEvent e);
	void connectionStatus(IpportConnectionStatusEvent e);
	void connected(IpportConnectedEvent e);
	void SSLStatus(IpportSSLStatusEvent e);
	void SSLServerAuthentication(IpportSSLServerAuthenticationEvent e);
}
