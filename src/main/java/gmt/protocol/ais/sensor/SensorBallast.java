/*
 * Holds a single int depth value, read and written with no range checks.
 */
package gmt.protocol.ais.sensor;

public class SensorBallast extends Sensors {
    private int depth ;
    
    public int depth( ) {
        return depth;
    }
    
    public void setDepth( int value ) {
        depth=value;
    }
}
