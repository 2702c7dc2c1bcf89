/*
 * Decodes an AIS search-and-rescue aircraft position report, reading each field in wire order
 * after the common header with message id 9. The trailing 19-bit communication state is loaded
 * into both the SOTDMA and ITDMA views, and both are exposed next to the 1-bit comm_state read
 * just before them.
 */
package gmt.protocol.ais;

//* ••••| Message09() |••••
//* Standard SAR Aircraft Position Report
//*-----------------------------------------------------------*/
public class Message09 extends Messages
{
	int	altitude;
	int	sog;
	int	pos_acc;
	
	Position pos = new Position();
	
	int	cog;
	int	utc_sec;
	int	altitude_sensor;
	int	dte;
	int	assigned;
	int	raim;
	int	comm_state;
	
	SOTDMAState	sotdma = new SOTDMAState();
	ITDMAState	itdma = new ITDMAState();
	
	public Message09()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(9, six_state);
		
		// A 12-bit unsigned read, so the raw altitude is in the range 0 to 4095.
		altitude		= (int)six_state.get(12);
		sog				= (int)six_state.get(10);
		pos_acc			= (int)six_state.get(1);
		pos.setLongitude(six_state.get(28));
		pos.setLatitude(six_state.get(27));
		cog				= (int)six_state.get(12);
		utc_sec			= (int)six_state.get(6);
		altitude_sensor	= (int)six_state.get(1);
		// The spare reads of 7 and then 3 bits are dropped, but they keep dte and the three flags
		// that follow aligned.
		six_state.get(7); //spare
		dte				= (int)six_state.get(1);
		six_state.get(3); //spare
		assigned		= (int)six_state.get(1);
		raim			= (int)six_state.get(1);
		comm_state		= (int)six_state.get(1);
		
		long comm		= six_state.get(19);
		sotdma.set(comm);
		itdma.set(comm);
	}
	
	//accessors...
	public int		altitiude()		{return altitude;}
	public int		sog()			{return sog;}
	public int		pos_acc()		{return pos_acc;}
	public long		longitude()		{return pos.longitude;}
	public long		latitude()		{return pos.latitude;}
	public int		cog()			{return cog;}
	public int		utc_sec()		{return utc_sec;}
	public int		altitude_sensor()	{return altitude_sensor;}
	public int		dte()			{return dte;}
	public int		assigned()		{return assigned;}
	public int		raim()			{return raim;}
	public int		comm_state()	{return comm_state;}
	public SOTDMAState	sotdma_state()	{return sotdma;}
	public ITDMAState	itdma_state()	{return itdma;}
}
