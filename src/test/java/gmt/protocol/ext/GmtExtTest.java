/*
 * Checks two framings of the same wrapped sentences. GmtExt reads the old header of VTS id, base
 * station id, item index, a 0 and a yyyyMMddHHmmss time. GmtNewExt reads a longer header that also
 * carries sequence and time-sync fields. In both, a label such as $RES01 is followed by the
 * comma-separated header, a | separator, the inner NMEA sentence and an outer checksum over
 * everything before the '*'. After parse returns true, getHeader gives the header fields and one
 * getter per family gives the decoded inner sentence, so each assertion must follow the parse it
 * checks.
 */
package gmt.protocol.ext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gmt.common.util.GmtUtils;
import gmt.protocol.ext.VO.ExtMsg_RPC02VO;
import gmt.protocol.ext.VO.ExtMsg_RPC03VO;
import gmt.protocol.ext.type.ExtType;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;

class GmtExtTest {

	/**
	 * 09:30 with no seconds formats as 20240315093000 in the built headers.
	 */
	private static final LocalDateTime DT = LocalDateTime.of(2024, 3, 15, 9, 30);
	private static final String IEC = "!AIVDM,1,1,,A,13u?etPv2;0n:dDPwUM1U1Cb069D,0*24";
	private static final String OLD = ",VTS001,BS01,P,0,20240315093000|";
	private static final String NEW = ",VTS001,BS01,20240315093000,12,1,345,0,1|";

	/**
	 * Builds a complete wrapped message from a header and an inner sentence. The GmtUtils.makeCRC
	 * checksum covers header, separator and inner sentence and goes after '*'.
	 */
	private static String ext(String header, String data) {
		String msg = header + data;
		return msg + "*" + GmtUtils.makeCRC(msg);
	}

	@Test
	void buildsAndParsesOldMessages() {
		GmtExt ext = new GmtExt();
		// Given "001" the header gets VTS001, and given "VTS001" below it stays VTS001, so the
		// prefix is added only when missing. The flag true gives item index P and false gives S.
		String msg = ext.makeExtMsg("$IEC01", IEC, "001", "BS01", true, DT);
		assertEquals("$IEC01,VTS001,BS01,P,0,20240315093000|" + IEC + "*2E", msg);
		assertTrue(ext.parse(msg));
		assertEquals(ExtType.IEC, ext.getpResult().getMsgType());
		assertEquals(1, ext.getpResult().getID());
		assertEquals("VTS001", ext.getHeader().getVTSID());
		assertEquals("BS01", ext.getHeader().getBSID());
		assertEquals("P", ext.getHeader().getItemIndex());
		assertEquals(DT, ext.getHeader().getPacketTime());
		assertEquals(IEC, ext.getData());
		assertEquals("VDM", ext.getMsg_IEC().getPacketType());

		String alr = "$AIALR,093000.00,001,A,V,RCU TEMP HIGH*3F";
		msg = ext.makeExtMsg("$ALR01", alr, "VTS001", "BS01", false, DT);
		// For ALR the label $ALR01 is replaced by $AIALR in the output, unlike $IEC01 above, which
		// is kept.
		assertEquals("$AIALR,VTS001,BS01,S,0,20240315093000|" + alr + "*59", msg);
		assertTrue(ext.parse(msg));
		assertEquals(ExtType.ALR, ext.getpResult().getMsgType());
		assertEquals("RCU TEMP HIGH", ext.getMsg_ALR01().getRemark());

		ExtMsg_RPC02VO rpc = new ExtMsg_RPC02VO();
		rpc.setCommand(2);
		// makeRPC02 emits only the command field with its own checksum, and makeExtMsg then wraps
		// that inner sentence.
		assertEquals("!--RPC,2*5F", ext.makeRPC02(rpc));
		assertTrue(ext.parse(ext.makeExtMsg("$RPC02", ext.makeRPC02(rpc), "VTS001", "BS01", true, DT)));
		assertEquals(2, ext.getMsg_RPC02().getCommand());
		// The requester was never set and is not in the encoded sentence, yet 9 is expected back.
		assertEquals(9, ext.getMsg_RPC02().getRequester());
	}

	@Test
	void parsesOldFamilies() {
		GmtExt ext = new GmtExt();
		// Inner sentences keep their own checksum, and ext adds the outer one around them.
		assertTrue(ext.parse(ext("$RES01" + OLD, "$--RES,35,60*44")));
		assertEquals(35, ext.getMsg_RES01().getCPU());
		assertEquals(60, ext.getMsg_RES01().getRAM());
		assertTrue(ext.parse(ext("$SLT01" + OLD, "$--SLT,2087,2088,0*58")));
		assertEquals(2087, ext.getMsg_SLT01().getChannelA());
		assertEquals(2088, ext.getMsg_SLT01().getChannelB());
		// The CON fields are 0/1 flags returned as booleans.
		assertTrue(ext.parse(ext("$CON01" + OLD, "$--CON,1,0,1,1,0*5F")));
		assertTrue(ext.getMsg_CON01().getAIS600P());
		assertFalse(ext.getMsg_CON01().getAIS600S());

		ExtMsg_RPC03VO rpc = new ExtMsg_RPC03VO();
		// Sixteen alternating 0 and 1 commands are compared as a whole list after a
		// build-and-parse round trip.
		for (int i = 0; i < 16; i++) {
			rpc.addList(i % 2);
		}
		assertTrue(ext.parse(ext.makeExtMsg("$RPC03", ext.makeRPC03(rpc), "VTS001", "BS01", true, DT)));
		assertEquals(rpc.getRPCCommandList(), ext.getMsg_RPC03().getRPCCommandList());

		assertTrue(ext.parse(ext("$UPS01" + OLD, "$--UPS,1,80,95,120*50")));
		assertEquals(120, ext.getMsg_UPS01().getBackupTime());
		assertTrue(ext.parse(ext("$ABK01" + OLD, "$AIABK,440123456,A,6,1,0*2D")));
		assertEquals("440123456", ext.getMsg_ABK().getMMSI());
		// A sentence starting with ! is accepted here as well; getPacketType gives the three
		// letters after the AI talker, as VDM did for !AIVDM.
		assertTrue(ext.parse(ext("$SND01" + OLD, "!AIBBM,1,1,0,1,8,04a9M>1@PU>0U>06185=08E99V1@E=4,0*7F")));
		assertEquals("BBM", ext.getMsg_SND().getPacketType());
		// For ETC the whole inner sentence, its checksum included, is kept as text.
		assertTrue(ext.parse(ext("$ETC01" + OLD, "$--TXT,01,01,01,HELLO*1B")));
		assertEquals("$--TXT,01,01,01,HELLO*1B", ext.getMsg_ETC().getMsg());
	}

	@Test
	void parsesNewFamilies() {
		// GmtNewExt reads the NEW header, and some families carry different fields than in the old
		// framing, for instance SLT with two channels and no third field.
		GmtNewExt ext = new GmtNewExt();
		assertTrue(ext.parse(ext("$RES01" + NEW, "$--RES,35,60*44")));
		assertEquals(35, ext.getMsg_RES01().getCPU());
		// Seq1 345 and time-sync code 1 come from the NEW header, not from the inner sentence.
		assertEquals(345, ext.getHeader().getSeq1());
		assertEquals(1, ext.getHeader().getTimeSyncCode());
		assertTrue(ext.parse(ext("$SLT01" + NEW, "$--SLT,2087,2088*44")));
		assertEquals(2088, ext.getMsg_SLT01().getChannelB());
		assertTrue(ext.parse(ext("$NET01" + NEW, "$--NET,1,LINK UP*4B")));
		assertEquals("LINK UP", ext.getMsg_NET01().getRemark());
		assertTrue(ext.parse(ext("$RPC02" + NEW, "$--RPC,1,2,REBOOT*6F")));
		assertEquals(2, ext.getMsg_RPC02().getCommand());
		assertTrue(ext.parse(ext("$RPC03" + NEW, "$--RPC,1,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,OK*74")));
		assertEquals("OK", ext.getMsg_RPC03().getRemark());
		assertTrue(ext.parse(ext("$RPC04" + NEW, "$--RPC,2,3,STOP*74")));
		assertEquals(3, ext.getMsg_RPC04().getCommand());
		assertTrue(ext.parse(ext("$SYN01" + NEW, "$--SYN,1,BS02,20240315092959*47")));
		assertEquals("BS02", ext.getMsg_SYN01().getSyncBSID());
		assertTrue(ext.parse(ext("$SYN11" + NEW, "$--SYN,0,SYNC REQ*15")));
		assertEquals("SYNC REQ", ext.getMsg_SYN11().getRemark());
		assertTrue(ext.parse(ext("$SYN12" + NEW, "$--SYN,0,0,SYNC DONE*4F")));
		assertEquals("SYNC DONE", ext.getMsg_SYN12().getRemark());
		assertTrue(ext.parse(ext("$STA11" + NEW, "$--STA,3,1,1,1,1,0,25,40,0,1,1,NORMAL,1.0.2*7A")));
		assertEquals(1, ext.getMsg_STA11().getchkMW());
		assertEquals("1.0.2", ext.getMsg_STA11().getVer());
		assertTrue(ext.parse(ext("$STA12" + NEW, "$--STA,3,20,1,DB RECONNECT*29")));
		assertEquals(20, ext.getMsg_STA12().getStatusCode());
		assertTrue(ext.parse(ext("$CTR02" + NEW, "$--CTR,3,1,RESTART*3C")));
		assertEquals("RESTART", ext.getMsg_CTR02().getRemark());
		// After the leading count of 2, the fields come in threes of base station id, name and
		// flag, and only the names are collected, in order.
		assertTrue(ext.parse(ext("$ALR21" + NEW, "$--ALR,2,BS01,ULSAN,1,BS02,POHANG,0*19")));
		assertEquals(List.of("ULSAN", "POHANG"), ext.getMsg_ALR21().getBSNameList());
		assertTrue(ext.parse(ext("$CAB01" + NEW, "$--CAB,1,1,0,1*41")));
		assertTrue(ext.getMsg_CAB().getReSet());
	}

	@Test
	void rejectsBadChecksumAndMissingSeparator() {
		// This old message is correctly framed, and each case below breaks a message in one way
		// and must make parse return false.
		String ok = "$IEC01,VTS001,BS01,P,0,20240315093000|" + IEC + "*2E";
		assertFalse(new GmtExt().parse(ok.replace("*2E", "*00")));
		assertFalse(new GmtExt().parse(IEC));
		// The regex replaces the last two checksum characters of the NEW message with 00.
		assertFalse(new GmtNewExt().parse(ext("$IEC01" + NEW, IEC).replaceAll("\\*..$", "*00")));
		assertFalse(new GmtNewExt().parse(IEC));
		// The outer checksum is correct here because ext computes it, so the false must come from
		// the embedded ALR sentence.
		assertFalse(new GmtNewExt().parse(ext("$ALR11" + NEW, "$--ALR,1,2*00")));
	}
}
