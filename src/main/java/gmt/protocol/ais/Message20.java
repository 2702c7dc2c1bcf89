package gmt.protocol.ais;

//* ••••| Message20() |••••
//* Data Link Management Message: only the common header is read
//*-----------------------------------------------------------*/
public class Message20 extends Messages
{
	public Message20()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		// Only the header is read, and the rest of the bits stay unread. Any id other than 20 is
		// still rejected.
		super.parse(20, six_state);
	}
}
