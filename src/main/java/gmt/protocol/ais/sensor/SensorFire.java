/*
 * Carries three independent int fields (status, fire type and alarm), each with a getter and a
 * setter that stores the given value unchanged. The three are never checked against each other.
 */
package gmt.protocol.ais.sensor;

public class SensorFire extends Sensors {
    private int status ;
    private int firetype ;
    private int alarm ;
    
    public int status( ) {
        return status;
    }
    public int firetype( ) {
        return firetype;
    }
    public int alarm( ) {
        return alarm;
    }
    
    public void setStatus( int value ) {
        status=value;
    }
    
    public void setFireType( int value ) {
        firetype=value;
    }
    
    public void setAlarm( int value ) {
        alarm=value;
    }

}
