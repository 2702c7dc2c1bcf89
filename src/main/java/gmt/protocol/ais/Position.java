/*
 * Converts raw bit fields into signed coordinates: a 27-bit latitude and a 28-bit longitude.
 */
package gmt.protocol.ais;

//* ••••| Position() |••••
//* Longitude and latitude in 1/10000 minute, signed.
//*-----------------------------------------------------------*/
public class Position
{
	long	latitude;
	long	longitude;
	
	public Position()
	{
	}
	
	public void setLatitude(long raw_latitude)
	{
		long v = raw_latitude & 0x07FFFFFF;
		// Bit 26 is the sign. For example, raw 0x07FFFFFF gives 0x07FFFFFF - 0x08000000 = -1.
		latitude = (v >= 0x04000000) ? v - 0x08000000 : v;
	}
	
	public void setLongitude(long raw_longitude)
	{
		long v = raw_longitude & 0x0FFFFFFF;
		// Bit 27 is the sign here. For example, 0x08000000 gives -0x08000000.
		longitude = (v >= 0x08000000) ? v - 0x10000000 : v;
	}
	
	//accessors...
	public long		latitude()	{return latitude;}
	public long		longitude()	{return longitude;}
}
