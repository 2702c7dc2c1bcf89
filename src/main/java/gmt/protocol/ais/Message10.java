package gmt.protocol.ais;

//* ••••| Message10() |••••
//* UTC and Date Inquiry: only the common header is read
//*-----------------------------------------------------------*/
public class Message10 extends Messages
{
	public Message10()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(10, six_state);
	}
}
