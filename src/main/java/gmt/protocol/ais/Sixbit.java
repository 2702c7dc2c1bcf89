package gmt.protocol.ais;

//* ••••| Sixbit() |••••
//* AIS payload bits (NMEA six-bit armouring), read MSB first.
//*-----------------------------------------------------------*/
public class Sixbit
{
	private byte[]	bits = new byte[0];
	private int		length;
	private int		pos;
	
	public Sixbit()
	{
	}
	
	// de-armours the payload and drops the fill bits at its end
	void init(String payload, int fillBits) throws IllegalNMEACharacterException
	{
		bits	= new byte[payload.length() * 6];
		length	= 0;
		pos		= 0;
		for (int i = 0; i < payload.length(); i++) {
			char c = payload.charAt(i);
			if (c < 0x30 || c > 0x77 || (c > 0x57 && c < 0x60)) {
				throw new IllegalNMEACharacterException("Illegal payload character : " + c);
			}
			int v = c - 48;
			if (v > 40) v -= 8;
			for (int b = 5; b >= 0; b--) {
				bits[length++] = (byte)((v >> b) & 1);
			}
		}
		length = Math.max(0, length - fillBits);
	}
	
	// next nbits (<= 32), unsigned
	public long get(int nbits) throws SixbitsExhaustedException
	{
		if (nbits > remaining()) {
			throw new SixbitsExhaustedException("Need " + nbits + " bits, " + remaining() + " left");
		}
		long v = 0;
		for (int i = 0; i < nbits; i++) {
			v = (v << 1) | bits[pos++];
		}
		return v;
	}
	
	// nchars six-bit characters; the '@' padding and what follows it are dropped
	public String get_string(int nchars) throws SixbitsExhaustedException
	{
		StringBuilder sb = new StringBuilder();
		boolean padded = false;
		for (int i = 0; i < nchars; i++) {
			int v = (int)get(6);
			padded |= (v == 0);
			if (!padded) {
				sb.append((char)(v < 32 ? '@' + v : v));
			}
		}
		return sb.toString();
	}
	
	public int remaining()
	{
		return length - pos;
	}
	
	public void reset()
	{
		pos = 0;
	}
}
