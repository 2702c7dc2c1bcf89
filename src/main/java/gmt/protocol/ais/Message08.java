package gmt.protocol.ais;

//* ••••| Message08() |••••
//* Binary Broadcast Message: only the common header is read
//*-----------------------------------------------------------*/
public class Message08 extends Messages
{
	public Message08()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(8, six_state);
	}
}
