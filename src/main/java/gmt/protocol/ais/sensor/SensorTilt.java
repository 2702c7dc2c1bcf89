/*
 * Stores four roll-and-pitch sets, numbered 1 to 4, with each reading split into a sign field and
 * a magnitude field. Every field is a plain int with its own getter and setter. Nothing links a
 * sign to its magnitude, so callers must set both halves of a pair to keep a reading consistent.
 * Nothing is checked or computed here.
 */
package gmt.protocol.ais.sensor;

public class SensorTilt extends Sensors {
    /**
     * Fields come in groups of four per index (sign_rollN, rollN, sign_pitchN, pitchN), so index 1
     * fills the first four fields and index 4 the last four.
     */
    private int sign_roll1 ;
    private int roll1 ;
    private int sign_pitch1 ;
    private int pitch1 ;
    private int sign_roll2 ;
    private int roll2 ;
    private int sign_pitch2 ;
    private int pitch2 ;
    private int sign_roll3 ;
    private int roll3 ;
    private int sign_pitch3 ;
    private int pitch3 ;
    private int sign_roll4 ;
    private int roll4 ;
    private int sign_pitch4 ;
    private int pitch4 ;
    
    /**
     * Getters follow the same order as the fields and return each stored value unchanged.
     */
    public int sign_roll1( ) {
        return sign_roll1;
    }
    
    public int roll1( ) {
        return roll1;
    }
    
    public int sign_pitch1( ) {
        return sign_pitch1;
    }
    
    public int pitch1( ) {
        return pitch1;
    }
    
    public int sign_roll2( ) {
        return sign_roll2;
    }
    
    public int roll2( ) {
        return roll2;
    }
    
    public int sign_pitch2( ) {
        return sign_pitch2;
    }
    
    public int pitch2( ) {
        return pitch2;
    }
    
    public int sign_roll3( ) {
        return sign_roll3;
    }
    
    public int roll3( ) {
        return roll3;
    }
    
    public int sign_pitch3( ) {
        return sign_pitch3;
    }
    
    public int pitch3( ) {
        return pitch3;
    }
    
    public int sign_roll4( ) {
        return sign_roll4;
    }
    
    public int roll4( ) {
        return roll4;
    }
    
    public int sign_pitch4( ) {
        return sign_pitch4;
    }
    
    public int pitch4( ) {
        return pitch4;
    }
    
    /**
     * Setter names capitalise the part after the underscore, as in setSign_Roll1, while the
     * matching getters are all lower case, such as sign_roll1().
     */
    public void setSign_Roll1( int value ) {
        sign_roll1=value;
    }
    
    public void setRoll1( int value ) {
        roll1=value;
    }
    
    public void setSign_Pitch1( int value ) {
        sign_pitch1=value;
    }
    
    public void setPitch1( int value ) {
        pitch1=value;
    }
    
    public void setSign_Roll2( int value ) {
        sign_roll2=value;
    }
    
    public void setRoll2( int value ) {
        roll2=value;
    }
    
    public void setSign_Pitch2( int value ) {
        sign_pitch2=value;
    }
    
    public void setPitch2( int value ) {
        pitch2=value;
    }
    
    public void setSign_Roll3( int value ) {
        sign_roll3=value;
    }
    
    public void setRoll3( int value ) {
        roll3=value;
    }
    
    public void setSign_Pitch3( int value ) {
        sign_pitch3=value;
    }
    
    public void setPitch3( int value ) {
        pitch3=value;
    }
    
    public void setSign_Roll4( int value ) {
        sign_roll4=value;
    }
    
    public void setRoll4( int value ) {
        roll4=value;
    }
    
    public void setSign_Pitch4( int value ) {
        sign_pitch4=value;
    }
    
    /**
     * Setting pitch4 alone leaves sign_pitch4 unchanged, which is zero if it was never set, since
     * int fields start at zero.
     */
    public void setPitch4( int value ) {
        pitch4=value;
    }

}
