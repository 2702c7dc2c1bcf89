/*
 * Decodes one type 6 message payload from a Sixbit reader into plain fields and exposes them
 * through read-only accessors. parse runs the base class parse with type 6, then reads each field
 * with a fixed width, in a fixed order. The fields keep the raw unsigned values that get returns,
 * with no scaling.
 */
package gmt.protocol.ais;

//* ••••| Message06_440_40() |••••
//*-----------------------------------------------------------*/
public class Message06_440_40 extends  Messages
{
	int	sequence;
	long	destid;
	int	retransmit;
	int	spare;
	int	app_id;
	int	messageType;
	int	pumpStatus;
	int	utc_year_on;
	int	utc_month_on;
	int	utc_day_on;
	int	utc_hour_on;
	int	utc_minute_on;
	int	utc_second_on;
	int	utc_year_off;
	int	utc_month_off;
	int	utc_day_off;
	int	utc_hour_off;
	int	utc_minute_off;
	int	utc_second_off;
	
	/**
	 * Created once with the object and filled in by parse, so latitude() and longitude() return
	 * the values from the most recent parse.
	 */
	Position pos = new Position();
	
	int	sog;
	int	cog;
	int	seq;
	
	public Message06_440_40()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		// The fields below come from successive get calls with fixed widths, 230 in all, so
		// adding, dropping or reordering one would shift every later field.
		super.parse(6, six_state); //parameter is message type (6)
									//state...
		
		sequence		= (int)six_state.get(2);
		// The 30-bit value can be assigned without a cast, so get returns a long, which destid
		// keeps; every other field is 16 bits or fewer and fits an int.
		destid			= six_state.get(30);
		retransmit		= (int)six_state.get(1);
		// Read even though it is only stored, so the fields after it keep their positions.
		spare			= (int)six_state.get(1);
		app_id			= (int)six_state.get(16);
		messageType		= (int)six_state.get(6);
		pumpStatus		= (int)six_state.get(6);
		// Each timestamp spans 14+4+5+5+6+6 = 40 bits; the off timestamp uses the same layout.
		utc_year_on		= (int)six_state.get(14);
		utc_month_on	= (int)six_state.get(4);
		utc_day_on		= (int)six_state.get(5);
		utc_hour_on		= (int)six_state.get(5);
		utc_minute_on	= (int)six_state.get(6);
		utc_second_on	= (int)six_state.get(6);
		utc_year_off	= (int)six_state.get(14);
		utc_month_off	= (int)six_state.get(4);
		utc_day_off		= (int)six_state.get(5);
		utc_hour_off	= (int)six_state.get(5);
		utc_minute_off	= (int)six_state.get(6);
		utc_second_off	= (int)six_state.get(6);
		
		//lat = 28, lon = 28
		
		pos.setLatitude(six_state.get(28));
		pos.setLongitude(six_state.get(28));
		
		// Widths are 10, 12 and 10 bits, so the largest raw values are 1023, 4095 and 1023.
		sog			= (int)six_state.get(10);
		cog			= (int)six_state.get(12);		
		seq			= (int)six_state.get(10);
	}
	
	//accessors...
	public int		sequence()	{return sequence;}
	public long		destid()	{return destid;}
	public int		retransmit(){return retransmit;}
	public int		spare()		{return spare;}
	public int		app_id()	{return app_id;}
	public int		messageType()	{return messageType;}
	public int		pumpStatus()	{return pumpStatus;}
	public int		utc_year_on()	{return utc_year_on;}
	public int		utc_month_on()	{return utc_month_on;}
	public int		utc_day_on()	{return utc_day_on;}
	public int		utc_hour_on()	{return utc_hour_on;}
	public int		utc_minute_on()	{return utc_minute_on;}
	public int		utc_second_on()	{return utc_second_on;}
	public int		utc_year_off()	{return utc_year_off;}
	public int		utc_month_off()	{return utc_month_off;}
	public int		utc_day_off()	{return utc_day_off;}
	public int		utc_hour_off()	{return utc_hour_off;}
	public int		utc_minute_off(){return utc_minute_off;}
	public int		utc_second_off(){return utc_second_off;}
	public long	latitude()	{return pos.latitude;}
	public long	longitude()	{return pos.longitude;}
	public int		sog()		{return sog;}
	public int		cog()		{return cog;}
	public int		seq()		{return seq;}
	
}
