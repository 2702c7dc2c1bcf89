/*
 * Parses a long-range broadcast: the common header, then accuracy, RAIM, navigation status, a
 * signed position, speed and course.
 */
package gmt.protocol.ais;

//* ••••| Message27() |••••
//* Long Range AIS Broadcast Message; position in 1/10 minute.
//*-----------------------------------------------------------*/
public class Message27 extends Messages
{
	int		pos_acc;
	int		raim;
	int		nav_status;
	long	longitude;
	long	latitude;
	int		sog;
	int		cog;
	
	public Message27()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(27, six_state);
		
		pos_acc		= (int)six_state.get(1);
		raim		= (int)six_state.get(1);
		nav_status	= (int)six_state.get(4);
		// Longitude uses 18 bits and latitude 17, each handed to the inherited signed helper with
		// its width.
		longitude	= signed(six_state.get(18), 18);
		latitude	= signed(six_state.get(17), 17);
		// Speed is 6 bits (0-63) and course 9 bits (0-511), both unsigned.
		sog			= (int)six_state.get(6);
		cog			= (int)six_state.get(9);
	}
	
	//accessors...
	public int		pos_acc()		{return pos_acc;}
	public int		raim()			{return raim;}
	public int		nav_status()	{return nav_status;}
	public long		longitude()		{return longitude;}
	public long		latitude()		{return latitude;}
	public int		sog()			{return sog;}
	public int		cog()			{return cog;}
}
