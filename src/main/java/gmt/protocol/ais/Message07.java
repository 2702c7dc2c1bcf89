/*
 * Decodes an AIS binary acknowledgement holding up to four destination id and sequence pairs;
 * Message13 reuses parseAck with its own message id.
 */
package gmt.protocol.ais;

//* ••••| Message07() |••••
//* Binary Acknowledge; Message13 shares its layout. 1 to 4 destinations.
//*-----------------------------------------------------------*/
public class Message07 extends Messages
{
	long[]	destid = new long[4];
	int[]	sequence = new int[4];
	
	public Message07()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		parseAck(7, six_state);
	}
	
	void parseAck(int msgid, Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(msgid, six_state);
		
		six_state.get(2); //spare
		for (int i = 0; i < 4; i++) {
			// The first pair is always read; each later pair is read only when at least 32 bits
			// (30 for the id, 2 for the sequence) remain, otherwise both slots are 0. For example,
			// 70 bits left after the spare gives two pairs.
			boolean present = (i == 0 || six_state.remaining() >= 32);
			destid[i]	= present ? six_state.get(30) : 0;
			sequence[i]	= present ? (int)six_state.get(2) : 0;
		}
	}
	
	//accessors...
	public long		destid_1()		{return destid[0];}
	public int		sequence_1()	{return sequence[0];}
	public long		destid_2()		{return destid[1];}
	public int		sequence_2()	{return sequence[1];}
	public long		destid_3()		{return destid[2];}
	public int		sequence_3()	{return sequence[2];}
	public long		destid_4()		{return destid[3];}
	public int		sequence_4()	{return sequence[3];}
}
