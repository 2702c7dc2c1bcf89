/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

public class IPWorksException extends Exception {

	/** 135: operation would block; any other code is an error. */
	private final int code;

	public IPWorksException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
