/*
 * Stores a single int true heading, set and read without any range check.
 */
package gmt.protocol.ais.sensor;

public class SensorGyro extends Sensors {
    private int trueHeading ;
    
    public int trueHeading( ) {
        return trueHeading;
    }
    
    public void setTrueHeading( int value ) {
        trueHeading=value;
    }
}
