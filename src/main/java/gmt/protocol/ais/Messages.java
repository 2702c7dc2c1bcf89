package gmt.protocol.ais;

//* ••••| Messages() |••••
//* Common header of every AIS message: message id, repeat indicator, MMSI.
//*-----------------------------------------------------------*/
public class Messages
{
	int		msgid;
	int		repeat;
	long	userid;
	
	public Messages()
	{
	}
	
	public void parse(int expectedMsgid, Sixbit six_state) throws SixbitsExhaustedException,
		AISMessageException
	{
		// Each parse restarts from a reset state, so one Sixbit can be tried against several
		// message classes.
		six_state.reset();
		msgid	= (int)six_state.get(6);
		// On a mismatch it throws before repeat and userid are read, so they keep values from an
		// earlier parse.
		if (msgid != expectedMsgid) {
			throw new AISMessageException("Message " + msgid + " is not " + expectedMsgid);
		}
		repeat	= (int)six_state.get(2);
		userid	= six_state.get(30);
	}
	
	// two's complement value of nbits
	static int signed(long value, int nbits)
	{
		// The value is shifted to the top of a long, then shifted back arithmetically. For
		// example, signed(0xFF, 8) gives -1 and signed(0x7F, 8) gives 127. nbits must be 1 to 64.
		return (int)(value << (64 - nbits) >> (64 - nbits));
	}
	
	//accessors...
	public int		msgid()		{return msgid;}
	public int		repeat()	{return repeat;}
	public long		userid()	{return userid;}
}
