/*
 * Unpacks a 19-bit ITDMA communication state into four ints. Until set runs, every accessor
 * returns zero.
 */
package gmt.protocol.ais;

//* ••••| ITDMAState() |••••
//* ITDMA communication state (19 bits).
//*-----------------------------------------------------------*/
public class ITDMAState
{
	int	sync_state;
	int	slot_inc;
	int	num_slots;
	int	keep_flag;
	
	void set(long comm)
	{
		// The layout is bits 18-17 for sync, 16-4 for the slot increment, 3-1 for the slot count
		// and bit 0 for the keep flag. The masks ignore any bits above bit 18.
		sync_state	= (int)(comm >> 17) & 0x3;
		slot_inc	= (int)(comm >> 4) & 0x1FFF;
		num_slots	= (int)(comm >> 1) & 0x7;
		keep_flag	= (int)comm & 0x1;
	}
	
	//accessors...
	public int		sync_state()	{return sync_state;}
	public int		slot_inc()		{return slot_inc;}
	public int		num_slots()		{return num_slots;}
	public int		keep_flag()		{return keep_flag;}
}
