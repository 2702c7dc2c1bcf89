/*
 * Decodes AIS message 3 with the Message01 field layout, and adds accessors that read the ITDMA
 * view of the shared 19-bit communication state.
 */
package gmt.protocol.ais;

//* ••••| Message03() |••••
//* Position Report (ITDMA), laid out as Message01.
//*-----------------------------------------------------------*/
public class Message03 extends Message01
{
	public Message03()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		parseReport(3, six_state);
	}
	
	//accessors...
	public int		slot_increment()	{return itdma.slot_inc;}
	public int		num_slots()			{return itdma.num_slots;}
	public int		keep()				{return itdma.keep_flag;}
}
