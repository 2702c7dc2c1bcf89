/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpportDataInEvent extends java.util.EventObject {
	public byte[] text;

	public IpportDataInEvent(Object source) {
		super(source);
	}
}
