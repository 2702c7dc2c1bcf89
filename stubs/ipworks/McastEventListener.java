/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public interface McastEventListener extends java.util.EventListener {
	void dataIn(McastDataInEvent e);
	void error(McastErrorEvent e);
	void readyToSend(McastReadyToSendEvent e);
}
