/*
 * Reads an addressed safety message: the common header, then free text filling the rest of the
 * payload.
 */
package gmt.protocol.ais;

//* ••••| Message12() |••••
//* Addressed Safety Related Message
//*-----------------------------------------------------------*/
public class Message12 extends Messages
{
	String	message;
	
	public Message12()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(12, six_state);
		
		// remaining() / 6 rounds down, so trailing bits too few for a whole character are left
		// unread.
		six_state.get(34); //sequence, destid, retransmit, spare
		message		= six_state.get_string(six_state.remaining() / 6);
	}
	
	//accessors...
	public String	message()	{return message;}
}
