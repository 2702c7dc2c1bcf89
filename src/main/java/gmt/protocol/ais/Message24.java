/*
 * Parses a static data report sent in two parts. Part 0 reads only the name, and any other part
 * number reads the ship type, vendor id, callsign, dimensions and fix type. Fields are only ever
 * assigned, never cleared, so one instance parsed with both parts holds all values. The strings
 * start empty, not null.
 */
package gmt.protocol.ais;

//* ••••| Message24() |••••
//* Static Data Report: part A (name) or part B; each part keeps the other's values.
//*-----------------------------------------------------------*/
public class Message24 extends Messages
{
	int		part_number;
	String	name = "";
	int		ship_type;
	String	vendor_id = "";
	String	callsign = "";
	int		dim_bow;
	int		dim_stern;
	int		dim_port;
	int		dim_starboard;
	int		pos_type;
	
	public Message24()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(24, six_state);
		
		part_number		= (int)six_state.get(2);
		// Returning here keeps every part-B field untouched while part A's 120-bit name is read.
		if (part_number == 0) {
			name			= six_state.get_string(20);
			return;
		}
		ship_type		= (int)six_state.get(8);
		// Each 7-character field consumes all 42 bits, even when '@' padding ends its text early.
		vendor_id		= six_state.get_string(7);
		callsign		= six_state.get_string(7);
		dim_bow			= (int)six_state.get(9);
		dim_stern		= (int)six_state.get(9);
		dim_port		= (int)six_state.get(6);
		dim_starboard	= (int)six_state.get(6);
		pos_type		= (int)six_state.get(4);
	}
	
	//accessors...
	public int		part_number()	{return part_number;}
	public String	name()			{return name;}
	public int		ship_type()		{return ship_type;}
	public String	vendor_id()		{return vendor_id;}
	public String	callsign()		{return callsign;}
	public int		dim_bow()		{return dim_bow;}
	public int		dim_stern()		{return dim_stern;}
	public int		dim_port()		{return dim_port;}
	public int		dim_starboard()	{return dim_starboard;}
	public int		pos_type()		{return pos_type;}
}
