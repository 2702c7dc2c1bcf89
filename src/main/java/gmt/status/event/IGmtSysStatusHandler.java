/*
 * Contract with a single no-argument void method, sendStatus, for implementers to fill.
 */
package gmt.status.event;

public interface IGmtSysStatusHandler {
    public void sendStatus();
}
