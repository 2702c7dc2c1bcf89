/*
 * Stores true and relative wind, each as a direction and a speed in int fields. True speed is read
 * through speed() but written through setTrueSpeed, so its getter and setter names differ.
 */
package gmt.protocol.ais.sensor;

public class SensorWind extends Sensors {
    private int trueDirection ;
    private int trueSpeed ;
    private int relativeDirection ;
    private int relativeSpeed ;
    
    public int trueDirection( ) {
        return trueDirection;
    }
    
    /**
     * Returns trueSpeed; this is the only getter that reads that field.
     */
    public int speed( ) {
        return trueSpeed;
    }
    
    public int relativeDirection( ) {
        return relativeDirection;
    }
    
    public int relativeSpeed( ) {
        return relativeSpeed;
    }
    
    public void setTrueDirection( int value ) {
        trueDirection=value;
    }
    
    public void setTrueSpeed( int value ) {
        trueSpeed=value;
    }
    
    public void setRelativeDirection( int value ) {
        relativeDirection=value;
    }
    
    public void setRelativeSpeed( int value ) {
        relativeSpeed=value;
    }
}
