package gmt.protocol.ais;

import gmt.protocol.ais.sensor.SensorGPS;

import java.util.ArrayList;
import java.util.List;

//* ••••| Message06_440_41() |••••
//* DAC 440 / FI 41 sensor information (GPS records).
//* The code does not give this layout: the header and the field widths follow
//* Message06_440_40 (day 5, hour 5, minute 6, second 6, lat 28, lon 28, sog 10, cog 12);
//* quality is taken as 4 bits, and GPS records fill the rest of the message.
//*-----------------------------------------------------------*/
public class Message06_440_41 extends  Messages
{
	List<SensorGPS> sensor_gps = new ArrayList<SensorGPS>();
	
	public Message06_440_41()
	{
	}
	
	public void parse(Sixbit six_state) throws SixbitsExhaustedException, 
		AISMessageException
	{
		super.parse(6, six_state); //parameter is message type (6)
		
		// The header skipped here is 2+30+1+1+16 = 50 bits.
		six_state.get(50); //sequence, destid, retransmit, spare, app_id
		
		// The list is cleared so that parsing again does not append to old records.
		sensor_gps.clear();
		// One record is 5+5+6+6+28+28+10+12+4 = 104 bits. A tail shorter than that is ignored, and
		// a short message yields no records.
		while (six_state.remaining() >= 104) {
			SensorGPS gps = new SensorGPS();
			gps.setUtcDay((int)six_state.get(5));
			gps.setUtcHour((int)six_state.get(5));
			gps.setUtcMinute((int)six_state.get(6));
			gps.setUtcSecond((int)six_state.get(6));
			gps.setLatitude(six_state.get(28));
			gps.setLongitude(six_state.get(28));
			gps.setSog((int)six_state.get(10));
			gps.setCog((int)six_state.get(12));
			gps.setQulity((int)six_state.get(4));
			sensor_gps.add(gps);
		}
	}
	
	//accessors...
	public int			sensor_gps_cnt()	{return sensor_gps.size();}
	public SensorGPS	sensor_gps(int i)	{return sensor_gps.get(i);}
}
