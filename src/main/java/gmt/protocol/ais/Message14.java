/*
 * Reads a safety broadcast: the common header, then text filling the rest of the payload.
 */
package gmt.protocol.ais;

//* ••••| Message14() |••••
//* Safety Related Broadcast Message
//*-----------------------------------------------------------*/
public class Message14 extends Messages
{
	String	message;
	
	public Message14()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(14, six_state);
		
		six_state.get(2); //spare
		// Dividing by 6 drops leftover bits, and get_string ends the text at '@' padding.
		message		= six_state.get_string(six_state.remaining() / 6);
	}
	
	//accessors...
	public String	message()	{return message;}
}
