/*
 * Parses the extended Class B report. parsePosition reads the position fields shared with
 * Message18, then static data follows: name, ship type, dimensions, fix type and flags. raim and
 * mode_flag are not declared here, so these later bits overwrite the inherited values.
 */
package gmt.protocol.ais;

//* ••••| Message19() |••••
//* Extended Class B CS Position Report
//*-----------------------------------------------------------*/
public class Message19 extends Message18
{
	String	name;
	int		ship_type;
	int		dim_bow;
	int		dim_stern;
	int		dim_port;
	int		dim_starboard;
	int		pos_type;
	int		dte;
	
	public Message19()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		parsePosition(19, six_state);
		
		six_state.get(4); //spare
		// The 20-character name takes 120 bits, and every one is read even when '@' padding ends
		// the text early.
		name			= six_state.get_string(20);
		ship_type		= (int)six_state.get(8);
		// Bow and stern are 9-bit (0-511), port and starboard 6-bit (0-63). A short payload throws
		// partway, leaving the earlier fields already set.
		dim_bow			= (int)six_state.get(9);
		dim_stern		= (int)six_state.get(9);
		dim_port		= (int)six_state.get(6);
		dim_starboard	= (int)six_state.get(6);
		pos_type		= (int)six_state.get(4);
		raim			= (int)six_state.get(1);
		dte				= (int)six_state.get(1);
		mode_flag		= (int)six_state.get(1);
	}
	
	//accessors...
	public String	name()			{return name;}
	public int		ship_type()		{return ship_type;}
	public int		dim_bow()		{return dim_bow;}
	public int		dim_stern()		{return dim_stern;}
	public int		dim_port()		{return dim_port;}
	public int		dim_starboard()	{return dim_starboard;}
	public int		pos_type()		{return pos_type;}
	public int		dte()			{return dte;}
}
