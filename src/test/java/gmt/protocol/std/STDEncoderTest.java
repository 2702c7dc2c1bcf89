/*
 * Feeds AIS sentences through AISDecoder into STDEncoder, which turns the decoded message into
 * fixed-width STD records, then reads those records back with STDDecoder. encode parses one
 * sentence and then encodes whatever the shared AISDecoder now holds, so sentence order matters
 * for multi-part messages. The records come from std7msg and std8Msg as Message and ExtendMsg
 * strings. parse7x decodes a base record and parse7xExt an extended one.
 */
package gmt.protocol.std;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gmt.common.util.GmtUtils;
import gmt.protocol.ais.AISDecoder;
import gmt.protocol.std.type.BSCType;
import gmt.protocol.std.type.SensorType;
import gmt.stddecoder.STDDecoder;
import gmt.stddecoder.type.GmtSTDType;
import gmt.stddecoder.vo.AtoNVO;
import gmt.stddecoder.vo.DynamicVO;
import gmt.stddecoder.vo.SARVO;
import gmt.stddecoder.vo.StaticVO;
import gmt.stddecoder.vo.StdVO;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class STDEncoderTest {

	/**
	 * 45_000_000 ns is 45 ms, and the extended records are expected to give back this exact
	 * DateTime, milliseconds included.
	 */
	private static final LocalDateTime DT = LocalDateTime.of(2024, 5, 1, 12, 34, 56, 45_000_000);

	private final AISDecoder ais = new AISDecoder();
	private final STDEncoder encoder = new STDEncoder();
	private final STDDecoder decoder = new STDDecoder();

	private void encode(String sentence, LocalDateTime msgDT) {
		ais.parse(sentence);
		// The base station id BS001 comes back as the area id of decoded SAR and AtoN records, and
		// the error code becomes the assertion message on failure.
		GMTResult result = encoder.encoding(ais, msgDT, "BS001", GmtUtils.defaultTime(), BSCType.btCNS, SensorType.CoastAIS);
		assertTrue(result.isSuccess(), result.getErrorcode());
	}

	private StdVO decode(String packet, GmtSTDType type) throws Exception {
		StdVO vo = (StdVO) decoder.parse7x(packet);
		assertEquals(type, vo.getStdType());
		return vo;
	}

	@Test
	void encodesPositionReport() {
		// With 789 ms the header time reads only 20240501123456, while the digits 789 appear just
		// before the checksum of the extended record.
		encode("!AIVDM,1,1,,A,16Sg0@001sa34S0ED8d9:GFt0<CB,0*04", DT.withNano(789_000_000));
		assertEquals("$115   44012345620240501123456    BS00111 361   0 1231  75900000 223500002345235*39",
				encoder.std7msg().getMessage1());
		assertEquals("$115   44012345620240501123456    BS00111 861   0 1231  75900000 223500002345235003 1234"
				+ "             00     000              30789*20", encoder.std7msg().getExtendMsg1());
		assertEquals("$115   44012345620240501123456    BS0011111 400   0 1231  75900000 223500002345235 030*2A",
				encoder.std8Msg().getMessage1());

		// The part with vendor and callsign is encoded first and the part with the name second.
		// The std8 record afterwards has the name but not the callsign DS1234.
		encode("!AIVDM,1,1,,B,H6TSh0TU7=DCICi4Cijkl0104224,0*29", DT);
		encode("!AIVDM,1,1,,B,H6TSh0Q<D6098DE`D0000000000,2*0D", DT);
		String partA = encoder.std8Msg().getMessage1();
		assertTrue(partA.contains("SEA BREEZE"), partA);
		assertFalse(partA.contains("DS1234"), partA);
	}

	@Test
	void decodesWhatItEncodes() throws Exception {
		encode("!AIVDM,1,1,,A,16Sg0>PuQsa>dd0D5I`8>FUJ25iT,0*4E", DT);
		DynamicVO d = decode(encoder.std7msg().getMessage1(), GmtSTDType.prDynamic).getDynamicVO();
		assertEquals("440123450", d.getShipID());
		assertEquals(129.04, d.getLongitude(), 1e-9);
		assertEquals(35.1, d.getLatitude(), 1e-9);
		// The raw sog 123 and cog 2105, in tenths, come back as 12.3 knots and 210.5 degrees.
		assertEquals(12.3, d.getSog(), 1e-9);
		assertEquals(210.5, d.getCog(), 1e-9);
		DynamicVO ext = ((StdVO) decoder.parse7xExt(encoder.std7msg().getExtendMsg1())).getDynamicVO();
		// The extended record returns DT exactly, including its 45 ms.
		assertEquals(DT, ext.getDateTime());
		assertEquals("23 25", ext.getSubMessage().trim().replaceAll("\\s+", " "));

		encode("!AIVDM,1,1,,B,36Sg0>UP009>Pv0D1g@>4?wp0Tle,0*03", DT);
		d = ((StdVO) decoder.parse7xExt(encoder.std7msg().getExtendMsg1())).getDynamicVO();
		assertEquals(129.0, d.getLongitude(), 1e-9);
		// 360.0 is the course value AIS uses for not available.
		assertEquals(360.0, d.getCog(), 1e-9);
		assertEquals(DT, d.getDateTime());

		// The first part goes to ais.parse only, so encoding runs once, after the second part
		// completes message 5.
		ais.parse("!AIVDM,2,1,3,A,56Sg0>P2;=`0A<4;L00LmB1@E=B1HE=<Dh000016<PD:<4ofNE@UDhC`3QEl,0*52");
		encode("!AIVDM,2,2,3,A,3lU00000000,2*1D", DT);
		assertEquals("DSAB7", decode(encoder.std7msg().getMessage1(), GmtSTDType.prStatic).getStaticVO().getCallsign());
		StaticVO s = ((StdVO) decoder.parse7xExt(encoder.std7msg().getExtendMsg1())).getStaticVO();
		assertEquals("GMT TEST VESSEL", s.getName());
		assertEquals("03151430", s.getEtaStr());
		assertEquals("BUSAN NEWPORT", s.getDestination());

		encode("!AIVDM,1,1,,B,91bAhPA;2Fa34S0ED8d3Q3h00<CB,0*64", DT);
		SARVO sar = ((StdVO) decoder.parse7xExt(encoder.std7msg().getExtendMsg1())).getSarVO();
		assertEquals(300, sar.getAltitude());
		assertEquals("BS001", sar.getAreaID());
		assertEquals(126.5, sar.getLon(), 1e-9);
		assertEquals(90.0, sar.getCOG(), 1e-9);
		assertEquals(DT, sar.getDateTime());

		encode("!AIVDM,1,1,,B,B6TSh0P0=ngDK@KAp41=;wg5kP06,0*74", DT);
		d = ((StdVO) decoder.parse7xExt(encoder.std7msg().getExtendMsg1())).getDynamicVO();
		assertEquals(-70.5, d.getLongitude(), 1e-9);
		assertEquals(-33.0, d.getLatitude(), 1e-9);
		assertEquals(5.5, d.getSog(), 1e-9);

		// A type 19 report yields two records: Message1 decodes as dynamic and Message2 as static.
		// The ship type 37 is carried as VmsType in ExtendMsg2.
		encode("!AIVDM,1,1,,A,C6T9Ev00Ib@i8h4v9E0p@dV0@2L42820000000000000BPh1Q12P,0*28", DT);
		d = decode(encoder.std7msg().getMessage1(), GmtSTDType.prDynamic).getDynamicVO();
		assertEquals("440555000", d.getShipID());
		assertEquals(126.5, d.getLongitude(), 1e-9);
		assertEquals("HANBADA", decode(encoder.std7msg().getMessage2(), GmtSTDType.prStatic).getStaticVO().getName());
		assertEquals("37", ((StdVO) decoder.parse7xExt(encoder.std7msg().getExtendMsg2())).getStaticVO().getVmsType());

		encode("!AIVDM,1,1,,A,E>lEKlaQ:aPW@40a17ba@2W:90WDWGkh:2EH000003vP10i@,0*01", DT);
		AtoNVO aton = decode(encoder.std7msg().getMessage1(), GmtSTDType.prAToN).getAtoNVO();
		assertEquals("BUSAN HARBOUR ENTRANCE", aton.getName());
		assertEquals("BS001", aton.getAreaID());
		// The raw AtoN latitude 21048000 / 600000 gives 35.08 degrees.
		assertEquals(35.08, aton.getLat(), 1e-9);
		assertEquals(DT, ((StdVO) decoder.parse7xExt(encoder.std7msg().getExtendMsg1())).getAtoNVO().getDateTime());
	}
}
