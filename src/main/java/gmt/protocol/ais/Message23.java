package gmt.protocol.ais;

//* ••••| Message23() |••••
//* Group Assignment Command: only the common header is read
//*-----------------------------------------------------------*/
public class Message23 extends Messages
{
	public Message23()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(23, six_state);
	}
}
