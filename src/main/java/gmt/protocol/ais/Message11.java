package gmt.protocol.ais;

//* ••••| Message11() |••••
//* UTC and Date Response, laid out as Message04.
//*-----------------------------------------------------------*/
public class Message11 extends Message04
{
	public Message11()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		parseReport(11, six_state);
	}
}
