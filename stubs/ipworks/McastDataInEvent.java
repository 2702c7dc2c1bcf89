/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class McastDataInEvent extends java.util.EventObject {
	public byte[] datagram;

	public McastDataInEvent(Object source) {
		super(source);
	}
}
