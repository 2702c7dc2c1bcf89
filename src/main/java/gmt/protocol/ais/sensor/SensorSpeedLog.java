/*
 * Keeps two int speeds, stw and sog; sog is written through setSOG but read through sog().
 */
package gmt.protocol.ais.sensor;

public class SensorSpeedLog extends Sensors {
    private int stw ;
    private int sog ;
    
    public int stw( ) {
        return stw;
    }
    
    public int sog( ) {
        return sog;
    }
    
    public void setStw( int value ) {
        stw=value;
    }
    
    public void setSOG( int value ) {
        sog=value;
    }
}
