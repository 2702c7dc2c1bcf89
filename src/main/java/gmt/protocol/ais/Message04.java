package gmt.protocol.ais;

//* ••••| Message04() |••••
//* Base Station Report; Message11 shares its layout.
//*-----------------------------------------------------------*/
public class Message04 extends Messages
{
	Position pos = new Position();
	
	public Message04()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		parseReport(4, six_state);
	}
	
	void parseReport(int msgid, Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		// msgid is passed in so Message11 can reuse this layout.
		super.parse(msgid, six_state);
		
		// The date, time and pos_acc bits are skipped as one block and none of them are kept. The
		// widths add up as 14+4+5+5+6+6+1 = 41.
		six_state.get(41); //utc year, month, day, hour, minute, second, pos_acc
		pos.setLongitude(six_state.get(28));
		pos.setLatitude(six_state.get(27));
	}
	
	//accessors...
	public long		longitude()		{return pos.longitude;}
	public long		latitude()		{return pos.latitude;}
}
