/*
 * Stores one int sounding value; the setter accepts any int unchecked.
 */
package gmt.protocol.ais.sensor;

public class SensorEcho extends Sensors {
    private int sounding ;
    
    public int sounding( ) {
        return sounding;
    }
    
    public void setSounding( int value ) {
        sounding=value;
    }
}
