/*
 * Contract with a single no-argument void method, sendHRB, for implementers to fill.
 */
package gmt.status.event;

public interface IGmtHeartBeatHandler {
    public void sendHRB();
}
