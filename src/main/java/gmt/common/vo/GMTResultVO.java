/*
 * Carries the outcome of a connect or activate call. The flag starts false and both strings start
 * empty rather than null, so a result that no setter has touched reads as a failure with no code
 * or text.
 */
package gmt.common.vo;

/**
 * Result of a connect or activate call
 */
public class GMTResultVO {

	private boolean success = false;
	private String statusCode = "";
	private String description = "";

	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
