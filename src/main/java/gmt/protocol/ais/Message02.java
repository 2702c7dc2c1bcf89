package gmt.protocol.ais;

//* ••••| Message02() |••••
//* Position Report (assigned schedule, SOTDMA), laid out as Message01.
//*-----------------------------------------------------------*/
public class Message02 extends Message01
{
	public Message02()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		parseReport(2, six_state);
	}
}
