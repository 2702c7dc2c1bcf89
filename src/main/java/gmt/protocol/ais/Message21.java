/*
 * Decodes an Aid-to-Navigation report: the common header, then fixed-width fields in wire order,
 * then an optional name extension. The fixed part ends after 272 bits (38 header, 234 body). The
 * extension takes as many whole six-bit characters as are left, up to 14, and appends them to the
 * 20-character name.
 */
package gmt.protocol.ais;

//* ••••| Message21() |••••
//* Aid-to-Navigation Report
//*-----------------------------------------------------------*/
public class Message21 extends Messages
{
	int		aton_type;
	String	name;
	int		pos_acc;
	
	Position pos = new Position();
	
	int		dim_bow;
	int		dim_stern;
	int		dim_port;
	int		dim_starboard;
	int		pos_type;
	int		utc_sec;
	int		off_position;
	int		status;
	int		raim;
	int		virtual;
	
	public Message21()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(21, six_state);
		
		aton_type		= (int)six_state.get(5);
		// Twenty characters use 120 bits. get_string drops the first zero character and everything
		// after it, so the name can be shorter than 20.
		name			= six_state.get_string(20);
		pos_acc			= (int)six_state.get(1);
		pos.setLongitude(six_state.get(28));
		pos.setLatitude(six_state.get(27));
		dim_bow			= (int)six_state.get(9);
		dim_stern		= (int)six_state.get(9);
		dim_port		= (int)six_state.get(6);
		dim_starboard	= (int)six_state.get(6);
		pos_type		= (int)six_state.get(4);
		utc_sec			= (int)six_state.get(6);
		off_position	= (int)six_state.get(1);
		status			= (int)six_state.get(8);
		raim			= (int)six_state.get(1);
		virtual			= (int)six_state.get(1);
		six_state.get(2); //assigned, spare
		// remaining() / 6 counts only whole characters. For example, 22 leftover bits give 3
		// characters and 4 leftover bits give 0, which appends an empty string.
		name			+= six_state.get_string(Math.min(14, six_state.remaining() / 6)); //name extension
	}
	
	//accessors...
	public int		aton_type()		{return aton_type;}
	public String	name()			{return name;}
	public int		pos_acc()		{return pos_acc;}
	public long		longitude()		{return pos.longitude;}
	public long		latitude()		{return pos.latitude;}
	public int		dim_bow()		{return dim_bow;}
	public int		dim_stern()		{return dim_stern;}
	public int		dim_port()		{return dim_port;}
	public int		dim_starboard()	{return dim_starboard;}
	public int		pos_type()		{return pos_type;}
	public int		utc_sec()		{return utc_sec;}
	public int		off_position()	{return off_position;}
	public int		status()		{return status;}
	public int		raim()			{return raim;}
	public int		virtual()		{return virtual;}
}
