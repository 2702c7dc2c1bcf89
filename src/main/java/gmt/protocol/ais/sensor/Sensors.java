/*
 * Stores the four UTC time parts as plain ints, with name-style getters and set-prefixed setters.
 * Each part is zero until set. The setters take any int without a range check, so for example hour
 * 24 is kept as given.
 */
package gmt.protocol.ais.sensor;

/**
 * Common part of every sensor record: the UTC time of the reading.
 */
public class Sensors {
    private int utcDay ;
    private int utcHour ;
    private int utcMinute ;
    private int utcSecond ;

    public int utcDay( ) {
        return utcDay;
    }
    public int utcHour( ) {
        return utcHour;
    }
    public int utcMinute( ) {
        return utcMinute;
    }
    public int utcSecond( ) {
        return utcSecond;
    }

    public void setUtcDay( int utcDay ) {
        this.utcDay = utcDay;
    }
    public void setUtcHour( int utcHour ) {
        this.utcHour = utcHour;
    }
    public void setUtcMinute( int utcMinute ) {
        this.utcMinute = utcMinute;
    }
    public void setUtcSecond( int utcSecond ) {
        this.utcSecond = utcSecond;
    }
}
