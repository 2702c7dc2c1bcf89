/*
 * Holds two int readings, battery and remaining time; remaintime is written through setRemainTime.
 * Both are stored unchanged.
 */
package gmt.protocol.ais.sensor;

public class SensorUPS extends Sensors {
    private int battery ;
    private int remaintime ;
    
    public int battery( ) {
        return battery;
    }
    
    public int remaintime( ) {
        return remaintime;
    }
    
    
    public void setBattery( int value ) {
        battery=value;
    }
    
    public void setRemainTime( int value ) {
        remaintime=value;
    }

}
