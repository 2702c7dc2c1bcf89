/*
 * Reports an outcome as a success flag, false until set, and an error code string, empty until
 * set. Both fields are package-private, so other classes in gmt.protocol.std can reach them
 * directly.
 */
package gmt.protocol.std;

public class GMTResult {
    boolean success=false;
    String errorcode = "";

    public boolean isSuccess() {
        return success;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }
}
