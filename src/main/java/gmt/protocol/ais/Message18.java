/*
 * Decodes a Class B position report from a Sixbit reader into plain int fields. parse first calls
 * parsePosition, which reads the common header through Messages.parse and then the motion and
 * position fields up to utc_sec. parse then reads eight one-bit flags and a 19-bit communication
 * state. Every field is read in wire order, so the whole report needs 168 bits (28 six-bit
 * characters): 139 through utc_sec, 10 for spare and flags, 19 for the communication state.
 * Accessors return the raw, unscaled values.
 */
package gmt.protocol.ais;

//* ••••| Message18() |••••
//* Standard Class B CS Position Report; Message19 shares its first part.
//*-----------------------------------------------------------*/
public class Message18 extends Messages
{
	int	sog;
	int	pos_acc;
	
	Position pos = new Position();
	
	int	cog;
	int	true_heading;
	int	utc_sec;
	int	unit_flag;
	int	display_flag;
	int	dsc_flag;
	int	band_flag;
	int	msg22_flag;
	int	mode_flag;
	int	raim;
	int	comm_state;
	
	SOTDMAState	sotdma = new SOTDMAState();
	ITDMAState	itdma = new ITDMAState();
	
	public Message18()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		// Messages.parse resets the reader and rejects any id other than 18 with
		// AISMessageException. If the payload runs short, SixbitsExhaustedException leaves the
		// fields read so far updated and the later ones unchanged.
		parsePosition(18, six_state);
		
		six_state.get(2); //spare
		unit_flag		= (int)six_state.get(1);
		display_flag	= (int)six_state.get(1);
		dsc_flag		= (int)six_state.get(1);
		band_flag		= (int)six_state.get(1);
		msg22_flag		= (int)six_state.get(1);
		mode_flag		= (int)six_state.get(1);
		raim			= (int)six_state.get(1);
		comm_state		= (int)six_state.get(1);
		
		// The same 19 bits go to both holders. Nothing here chooses between them; the comm_state
		// flag read just above is the only hint to a caller.
		long comm		= six_state.get(19);
		sotdma.set(comm);
		itdma.set(comm);
	}
	
	// header to utc_sec, common to 18 and 19
	void parsePosition(int msgid, Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(msgid, six_state);
		
		six_state.get(8); //spare
		sog				= (int)six_state.get(10);
		pos_acc			= (int)six_state.get(1);
		// Longitude is 28 bits and latitude 27, passed as unsigned raw values; any sign handling
		// is left to Position.
		pos.setLongitude(six_state.get(28));
		pos.setLatitude(six_state.get(27));
		cog				= (int)six_state.get(12);
		true_heading	= (int)six_state.get(9);
		utc_sec			= (int)six_state.get(6);
	}
	
	//accessors...
	public int		sog()			{return sog;}
	public int		pos_acc()		{return pos_acc;}
	public long		longitude()		{return pos.longitude;}
	public long		latitude()		{return pos.latitude;}
	public int		cog()			{return cog;}
	public int		true_heading()	{return true_heading;}
	public int		utc_sec()		{return utc_sec;}
	public int		unit_flag()		{return unit_flag;}
	public int		display_flag()	{return display_flag;}
	public int		dsc_flag()		{return dsc_flag;}
	public int		band_flag()		{return band_flag;}
	public int		msg22_flag()	{return msg22_flag;}
	public int		mode_flag()		{return mode_flag;}
	public int		raim()			{return raim;}
	public int		comm_state()	{return comm_state;}
	public SOTDMAState	sotdma_state()	{return sotdma;}
	public ITDMAState	itdma_state()	{return itdma;}
}
