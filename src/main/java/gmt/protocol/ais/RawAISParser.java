/*
 * Gathers the VDM/VDO sentences of one AIS message. Each call checks the checksum and fields, then
 * appends that sentence's payload. On the last sentence it loads the whole payload into six_state,
 * reads the message id and, for types 6 and 8, the DAC and FI. It then rewinds so a message class
 * can parse from bit 0. Sentences must come in order, and one numbered 1 discards any partial
 * payload.
 */
package gmt.protocol.ais;

//* ••••| RawAISParser() |••••
//* Checks and assembles the VDM/VDO sentences of one AIS message.
//*-----------------------------------------------------------*/
public class RawAISParser
{
	/**
	 * msgid, dac and fi stay -1 until a message completes. dac and fi return to -1 on each
	 * completed message that is not a long enough type 6 or 8.
	 */
	public int		msgid = -1;
	public Sixbit	six_state = new Sixbit();
	public int		dac = -1;
	public int		fi = -1;
	public int		asc;
	
	/**
	 * This payload is cleared only by a sentence numbered 1.
	 */
	private StringBuilder payload = new StringBuilder();
	
	public RawAISParser()
	{
	}
	
	/**
	 * Adds one sentence: !ccVDM|VDO,total,seq,seqMsgId,channel,payload,fill*hh
	 * @return 0 when the message is complete, else the number of sentences still missing
	 */
	public int assembleVDM(String sentence) throws ChecksumFailedException, StartNotFoundException,
		VDMSentenceException
	{
		// Text before the first '!' (or '$' when there is no '!') is dropped, so a prefixed line
		// still parses.
		int start = sentence.indexOf('!');
		if (start < 0) start = sentence.indexOf('$');
		if (start < 0) {
			throw new StartNotFoundException("No ! or $ : " + sentence);
		}
		String line = sentence.substring(start).trim();
		
		int star = line.lastIndexOf('*');
		if (star < 0 || line.length() < star + 3) {
			throw new ChecksumFailedException("No checksum : " + line);
		}
		int crc = 0;
		// XORs everything between the start character and '*', the same rule as GmtUtils.makeCRC.
		// The result is compared case-insensitively with the two hex digits after '*'.
		for (int i = 1; i < star; i++) {
			crc ^= line.charAt(i);
		}
		if (!String.format("%02X", crc).equalsIgnoreCase(line.substring(star + 1, star + 3))) {
			throw new ChecksumFailedException("Checksum failed : " + line);
		}
		
		// Limit -1 keeps empty fields, so !AIVDM,1,1,,A,payload,0 splits into exactly 7 fields.
		String[] f = line.substring(0, star).split(",", -1);
		int total, seq, fill;
		try {
			total	= Integer.parseInt(f[1]);
			seq		= Integer.parseInt(f[2]);
			fill	= Integer.parseInt(f[6]);
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			throw new VDMSentenceException("Bad fields : " + line);
		}
		// Fill stays within 0-5 because the last six-bit character holds at most 5 unused bits.
		if (f.length != 7 || seq < 1 || seq > total || fill < 0 || fill > 5) {
			throw new VDMSentenceException("Bad fields : " + line);
		}
		
		if (seq == 1) {
			payload.setLength(0);
		}
		payload.append(f[5]);
		// For example, total 3 and seq 1 returns 2. Only seq == total goes on to decode.
		if (seq < total) {
			return total - seq;
		}
		
		try {
			six_state.init(payload.toString(), fill);
			msgid	= (int)six_state.get(6);
			dac		= -1;
			fi		= -1;
			// After the 6-bit id, type 6 has 66 more bits before its DAC, so DAC and FI need 82
			// bits left. Type 8 needs 34 + 16 = 50. Shorter payloads leave both at -1.
			if (msgid == 6 && six_state.remaining() >= 82) {
				six_state.get(66);
				dac	= (int)six_state.get(10);
				fi	= (int)six_state.get(6);
			} else if (msgid == 8 && six_state.remaining() >= 50) {
				six_state.get(34);
				dac	= (int)six_state.get(10);
				fi	= (int)six_state.get(6);
			}
			// Rewinds so the message parser re-reads the id as part of its header.
			six_state.reset();
		} catch (IllegalNMEACharacterException | SixbitsExhaustedException e) {
			throw new VDMSentenceException(e.getMessage());
		}
		return 0;
	}
}
