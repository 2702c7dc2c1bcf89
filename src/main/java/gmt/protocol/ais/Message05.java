/*
 * Decodes AIS static and voyage data from a Sixbit reader, filling one field per get call in wire
 * order after the common header read with message id 5. The accessors return the stored raw
 * values, except eta_str, which formats the four ETA parts.
 */
package gmt.protocol.ais;

//* ••••| Message05() |••••
//* Static and Voyage Related Data
//*-----------------------------------------------------------*/
public class Message05 extends Messages
{
	int		version;
	long	imo;
	String	callsign;
	String	name;
	int		ship_type;
	int		dim_bow;
	int		dim_stern;
	int		dim_port;
	int		dim_starboard;
	int		pos_type;
	int		eta_month;
	int		eta_day;
	int		eta_hour;
	int		eta_minute;
	int		draught;
	String	dest;
	int		dte;
	
	public Message05()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(5, six_state);
		
		version			= (int)six_state.get(2);
		imo				= six_state.get(30);
		// get_string takes a character count rather than a bit count: 7 for the call sign, 20 for
		// the name and the destination.
		callsign		= six_state.get_string(7);
		name			= six_state.get_string(20);
		ship_type		= (int)six_state.get(8);
		dim_bow			= (int)six_state.get(9);
		dim_stern		= (int)six_state.get(9);
		dim_port		= (int)six_state.get(6);
		dim_starboard	= (int)six_state.get(6);
		pos_type		= (int)six_state.get(4);
		eta_month		= (int)six_state.get(4);
		eta_day			= (int)six_state.get(5);
		eta_hour		= (int)six_state.get(5);
		eta_minute		= (int)six_state.get(6);
		draught			= (int)six_state.get(8);
		dest			= six_state.get_string(20);
		// dte is the last field read; any bits after it stay unread in six_state.
		dte				= (int)six_state.get(1);
	}
	
	//accessors...
	public int		version()		{return version;}
	public long		imo()			{return imo;}
	public String	callsign()		{return callsign;}
	public String	name()			{return name;}
	public int		ship_type()		{return ship_type;}
	public int		dim_bow()		{return dim_bow;}
	public int		dim_stern()		{return dim_stern;}
	public int		dim_port()		{return dim_port;}
	public int		dim_starboard()	{return dim_starboard;}
	public int		pos_type()		{return pos_type;}
	/**
	 * Builds four zero-padded two-digit parts; month 3, day 7, hour 14, minute 5 gives "03071405".
	 * Each part is at most 6 bits wide (at most 63), so the result is always 8 characters.
	 */
	public String	eta_str()		{return String.format("%02d%02d%02d%02d", eta_month, eta_day, eta_hour, eta_minute);}
	public int		draught()		{return draught;}
	public String	dest()			{return dest;}
	public int		dte()			{return dte;}
}
