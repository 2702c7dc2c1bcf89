/*
 * Checks how AISEnDecoder classifies lines and decodes an extended line. Plain VDM, Extend and
 * NewExtend lines are told apart by their header before the '|' separator. A line with a wrong
 * checksum is classified as None. The second test builds an Extend line with makeExtendMessage,
 * parses it back and encodes it, then checks the start of the resulting std7 text.
 */
package gmt.protocol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gmt.common.util.GmtUtils;
import gmt.protocol.ext.VO.PResultVO;
import gmt.protocol.ext.type.ExtType;
import gmt.protocol.std.type.BSCType;
import gmt.protocol.std.type.SensorType;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class AISEnDecoderTest {

	private static final String VDM = "!AIVDM,1,1,,A,16Sg0>PuQsa>dd0D5I`8>FUJ25iT,0*4E";

	private final AISEnDecoder codec = new AISEnDecoder();

	@Test
	void classifiesLines() {
		assertEquals(AISMsgType.IEC, codec.getAISMsgType(VDM));
		// Changing only the checksum makes the line unclassifiable.
		assertEquals(AISMsgType.None, codec.getAISMsgType(VDM.replace("*4E", "*4F")));
		// The Extend header has six comma-separated fields before '|', and the NewExtend header
		// has nine.
		assertEquals(AISMsgType.Extend, codec.getAISMsgType("$IEC01,VTS001,BS0001,P,0,20240315143000|" + VDM + "*3F"));
		assertEquals(AISMsgType.NewExtend,
				codec.getAISMsgType("$IEC01,VTS001,BS0001,20240315143000,30,1,12,0,1|" + VDM + "*43"));
	}

	@Test
	void decodesExtendedMessageToStd() {
		LocalDateTime dt = LocalDateTime.of(2024, 3, 15, 14, 30);
		String line = codec.makeExtendMessage("$IEC01", VDM, "VTS001", "BS0001", true, dt);
		assertEquals(AISMsgType.Extend, codec.getAISMsgType(line));

		PResultVO result = codec.parseExtend(line);
		assertEquals(ExtType.IEC, result.getMsgType());
		assertEquals(1, result.getID());
		assertEquals(1, codec.parseIEC(codec.gmtExt().getData()));
		// Encoding has to succeed before std7msg holds the text checked below.
		assertTrue(codec.encoding(dt, "BS001", GmtUtils.defaultTime(), BSCType.btCNS, SensorType.CoastAIS).isSuccess());

		String std7 = codec.stdEncoder().std7msg().getMessage1();
		assertTrue(std7.startsWith("$115   440123450202403151430"), std7);
		assertTrue(std7.contains("  77424000 21060000"), std7);
	}
}
