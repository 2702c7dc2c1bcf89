/*
 * Decodes the body of an AIS position report from a Sixbit reader, after the common header that
 * Messages.parse reads. parse fixes the message id at 1, while Message02 and Message03 call
 * parseReport with their own ids, so all three share one field order. Each get call consumes the
 * next bits, so moving, skipping or resizing a read shifts every field after it.
 */
package gmt.protocol.ais;

//* ••••| Message01() |••••
//* Position Report (SOTDMA); Message02 and Message03 share its layout.
//*-----------------------------------------------------------*/
public class Message01 extends Messages
{
	int	nav_status;
	int	rot;
	int	sog;
	int	pos_acc;
	
	Position pos = new Position();
	
	int	cog;
	int	true_heading;
	int	utc_sec;
	int	special_manoeuvre;
	int	raim;
	
	SOTDMAState	sotdma = new SOTDMAState();
	ITDMAState	itdma = new ITDMAState();
	
	public Message01()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		parseReport(1, six_state);
	}
	
	/**
	 * Package-private so subclasses reuse this layout; msgid goes on to the header parse.
	 */
	void parseReport(int msgid, Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(msgid, six_state);
		
		nav_status		= (int)six_state.get(4);
		rot				= signed(six_state.get(8), 8);
		sog				= (int)six_state.get(10);
		pos_acc			= (int)six_state.get(1);
		// Longitude is read before latitude, at 28 and 27 bits, and both are stored raw in
		// Position.
		pos.setLongitude(six_state.get(28));
		pos.setLatitude(six_state.get(27));
		cog				= (int)six_state.get(12);
		true_heading	= (int)six_state.get(9);
		utc_sec			= (int)six_state.get(6);
		special_manoeuvre	= (int)six_state.get(2);
		// The 3 spare bits must still be consumed, or raim and the communication state would be
		// misaligned.
		six_state.get(3); //spare
		raim			= (int)six_state.get(1);
		
		// The same 19 bits are loaded into both state views; Message01 exposes the SOTDMA fields
		// and Message03 the ITDMA ones.
		long comm		= six_state.get(19);
		sotdma.set(comm);
		itdma.set(comm);
	}
	
	//accessors...
	public int		nav_status()	{return nav_status;}
	public int		rot()			{return rot;}
	public int		sog()			{return sog;}
	public int		pos_acc()		{return pos_acc;}
	public long		longitude()		{return pos.longitude;}
	public long		latitude()		{return pos.latitude;}
	public int		cog()			{return cog;}
	public int		true_heading()	{return true_heading;}
	public int		utc_sec()		{return utc_sec;}
	public int		special_manoeuvre()	{return special_manoeuvre;}
	public int		raim()			{return raim;}
	public int		sync_state()	{return sotdma.sync_state;}
	public int		slot_timeout()	{return sotdma.slot_timeout;}
	public int		sub_message()	{return sotdma.sub_message;}
}
