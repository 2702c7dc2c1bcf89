package gmt.protocol.ais;

//* ••••| Message16() |••••
//* Assignment Mode Command: only the common header is read
//*-----------------------------------------------------------*/
public class Message16 extends Messages
{
	public Message16()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(16, six_state);
	}
}
