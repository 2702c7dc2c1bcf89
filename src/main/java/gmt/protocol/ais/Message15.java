package gmt.protocol.ais;

//* ••••| Message15() |••••
//* Interrogation: only the common header is read
//*-----------------------------------------------------------*/
public class Message15 extends Messages
{
	public Message15()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(15, six_state);
	}
}
