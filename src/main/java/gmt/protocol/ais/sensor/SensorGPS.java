/*
 * Holds a position fix plus motion data. Latitude and longitude live inside a Position object, and
 * the accessors pass straight through to it. Sog, cog and qulity are plain int fields stored as
 * given.
 */
package gmt.protocol.ais.sensor;

import gmt.protocol.ais.Position;

public class SensorGPS extends Sensors {
    
    public long latitude( ) {
        return pos.latitude();
    }
    public long longitude( ) {
        return pos.longitude();
    }
    public int sog( ) {
        return sog;
    }
    public int cog( ) {
        return cog;
    }
    public int qulity( ) {
        return qulity;
    }
    
    /**
     * Created with the object and never reassigned here, so the latitude and longitude calls
     * always reach a Position, and each SensorGPS owns its own.
     */
    private Position pos = new Position();
    private int sog ;
    private int cog ;
    private int qulity ;
    
    public void setLatitude( long raw_latitude ) {
        pos.setLatitude(raw_latitude);
    }
    public void setLongitude( long raw_longitude ) {
        pos.setLongitude(raw_longitude);
    }
    public void setSog( int sog ) {
        this.sog = sog;
    }
    public void setCog( int cog ) {
        this.cog = cog;
    }
    public void setQulity( int qulity ) {
        this.qulity = qulity;
    }

}
