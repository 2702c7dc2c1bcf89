package gmt.protocol.ais;

//* ••••| Message06() |••••
//* Binary Addressed Message: only the common header is read
//*-----------------------------------------------------------*/
public class Message06 extends Messages
{
	public Message06()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(6, six_state);
	}
}
