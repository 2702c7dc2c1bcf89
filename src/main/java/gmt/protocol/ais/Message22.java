package gmt.protocol.ais;

//* ••••| Message22() |••••
//* Channel Management Command: only the common header is read
//*-----------------------------------------------------------*/
public class Message22 extends Messages
{
	public Message22()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(22, six_state);
	}
}
