/*
 * Decodes hand-written STD records of several sensor kinds with STDDecoder and checks the record
 * type and selected fields. It then lists inputs for which parse7x or parse7xExt return null
 * rather than throwing.
 */
package gmt.stddecoder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import gmt.common.util.GmtUtils;
import gmt.stddecoder.type.GmtSTDType;
import gmt.stddecoder.vo.DMFHFDistressVO;
import gmt.stddecoder.vo.LTEMStaticVO;
import gmt.stddecoder.vo.SHStaticVO;
import gmt.stddecoder.vo.StdVO;
import gmt.stddecoder.vo.VPassStaticVO;

import org.junit.jupiter.api.Test;

class STDDecoderTest {

	private final STDDecoder decoder = new STDDecoder();

	/**
	 * parse7x returns Object, so the cast and the type check fail at once when another record kind
	 * comes back.
	 */
	private StdVO decode(String packet, GmtSTDType type) throws Exception {
		StdVO vo = (StdVO) decoder.parse7x(packet);
		assertEquals(type, vo.getStdType());
		return vo;
	}

	@Test
	void decodesOtherSensorRecords() throws Exception {
		LTEMStaticVO ltem = decode("$826     MRN000120240501123456         00106urn:mrn:ship:1|BUSAN|DAEYANG HO|1234|FB-1234"
				+ "|440123456|RF1|9123456|DSXY|30|12.5|3.2|1.5|1.1|9.77|UC1:UC2|0*4D", GmtSTDType.prLTEMStatic).getLTEMStaticVO();
		assertEquals("DAEYANG HO", ltem.getShip_nm());
		assertEquals(9.77, ltem.getTn(), 1e-9);

		assertEquals(7, decode("$925           720240501123456         12 32|75900000|22350000|180|55|1|0|12*66",
				GmtSTDType.prDMFHFDynamic).getDMFHFDynamicVO().getSlot_no());

		String distress = "$924           720240501123456         00 50"
				+ "0|1|FB-1234|DAEYANG HO|DSXY|9.77|75900000|22350000|55|1800|1|40|2";
		// The checksum is computed with GmtUtils.makeCRC over everything before '*', so the record
		// body can change without editing a literal checksum.
		DMFHFDistressVO d = decode(distress + "*" + GmtUtils.makeCRC(distress), GmtSTDType.prDMFHFDistress).getDMFHFDistressVO();
		assertEquals(40, d.getBtry_level());
		assertEquals(2, d.getDsast_src());
		assertEquals("DAEYANG HO", d.getShip_nm());

		VPassStaticVO vpass = decode("$906  123456789020240501123456         00 32FB-1234|DAEYANG HO|12.5|3.2|9.77*43",
				GmtSTDType.prVPassStatic).getVPassStaticVO();
		assertEquals("DAEYANG HO", vpass.getShipName());
		assertEquals(9.77, vpass.getWeight(), 1e-9);

		// The leading fixed-width fields are padded: the ship id comes back trimmed to ABC123,
		// while message type 00 and data length 57 stay two-digit strings.
		SHStaticVO sh = decode("$196      ABC12320240501123456     BS0100 57FB-1234|DAEYANG HO|DSXY|1|BS01|12.5|3.2|9.77"
				+ "|440123456|30*5F", GmtSTDType.prSHStatic).getSHStaticVO();
		assertEquals("ABC123", sh.getShipID());
		assertEquals("00", sh.getMsgType());
		assertEquals("57", sh.getDataLength());
		assertEquals("30", sh.getShipType());
		assertEquals(3.2, sh.getWidth(), 1e-9);
	}

	@Test
	void returnsNullForBadInput() throws Exception {
		// Each input below is expected to give null: empty, truncated, a letter inside a numeric
		// field (12X1), a record ending in checksum 00, and a longitude of -999999999 even with a
		// correct checksum.
		assertNull(decoder.parse7x(""));
		assertNull(decoder.parse7xExt(""));
		assertNull(decoder.parse7xExt("$115   440123456"));
		assertNull(decoder.parse7xExt("$115   44012345620240501123456    BS00111 861   0 12X1  75900000 223500002345235003 1234"
				+ "             00     000              30789*20"));
		assertNull(decoder.parse7xExt("$116   44012345620240501123456    BS00112 10  9123456*00"));
		String noLon = "$115   44012345620240501123456    BS00111 361   0 1231-999999999 223500002345235";
		assertNull(decoder.parse7x(noLon + "*" + GmtUtils.makeCRC(noLon)));
	}
}
