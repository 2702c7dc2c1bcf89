/*
 * Contract with a single no-argument void method, sendServiceStatus, for implementers to fill.
 */
package gmt.status.event;

public interface IGmtServicesStatusHandler {
    public void sendServiceStatus();
}
