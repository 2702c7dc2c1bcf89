package gmt.protocol.ais;

//* ••••| Message13() |••••
//* Safety Related Acknowledgment, laid out as Message07.
//*-----------------------------------------------------------*/
public class Message13 extends Message07
{
	public Message13()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		parseAck(13, six_state);
	}
}
