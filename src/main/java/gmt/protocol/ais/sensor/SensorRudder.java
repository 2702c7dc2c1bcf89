/*
 * Keeps the rudder reading as a separate sign field and angle field, both plain ints stored
 * unchecked.
 */
package gmt.protocol.ais.sensor;

public class SensorRudder extends Sensors {
    private int sign ;
    private int angle ;
    
    public int sign( ) {
        return sign;
    }
    
    public int angle( ) {
        return angle;
    }
    
    public void setSign( int value ) {
        sign=value;
    }
    
    public void setAngle( int value ) {
        angle=value;
    }
}
