/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IpdaemonDataInEvent extends java.util.EventObject {
	public String connectionId;
	public byte[] text;

	public IpdaemonDataInEvent(Object source) {
		super(source);
	}
}
