package gmt.protocol.ais;

//* ••••| Message17() |••••
//* DGNSS Broadcast Binary Message: only the common header is read
//*-----------------------------------------------------------*/
public class Message17 extends Messages
{
	public Message17()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(17, six_state);
	}
}
