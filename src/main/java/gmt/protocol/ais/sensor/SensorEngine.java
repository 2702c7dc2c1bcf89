/*
 * Keeps one int rpm value, written through setRPM, unchecked.
 */
package gmt.protocol.ais.sensor;

public class SensorEngine extends Sensors {
    private int rpm ;
    
    public int rpm( ) {
        return rpm;
    }
    
    public void setRPM( int value ) {
        rpm=value;
    }

}
