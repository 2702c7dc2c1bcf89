/*
 * Unpacks a 19-bit SOTDMA communication state. Accessors return zero until set runs.
 */
package gmt.protocol.ais;

//* ••••| SOTDMAState() |••••
//* SOTDMA communication state (19 bits).
//*-----------------------------------------------------------*/
public class SOTDMAState
{
	int	sync_state;
	int	slot_timeout;
	int	sub_message;
	
	void set(long comm)
	{
		// Bits 18-17 hold the sync state and 16-14 the slot timeout. The low 14 bits hold the
		// sub-message, whose meaning is left to the caller.
		sync_state		= (int)(comm >> 17) & 0x3;
		slot_timeout	= (int)(comm >> 14) & 0x7;
		sub_message		= (int)comm & 0x3FFF;
	}
	
	//accessors...
	public int		sync_state()	{return sync_state;}
	public int		slot_timeout()	{return slot_timeout;}
	public int		sub_message()	{return sub_message;}
}
