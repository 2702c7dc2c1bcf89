/*
 * Drives one AISDecoder through raw NMEA sentences and checks both the number parse returns and
 * the fields read through the per-type getters. In these cases parse answers with the AIS message
 * type once a message is complete. It gives -1 while a multi-sentence message waits for its next
 * part or when the checksum fails, and -2 for a sentence that is not AIS. received() copies the
 * decoder's list of received sentences. The decoder keeps state between calls, so the order of
 * parse calls inside a test matters, as with the two parts of types 5 and 24.
 */
package gmt.protocol.ais;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AISDecoderTest {

	/**
	 * JUnit 5 builds a new test instance per method by default, so each test starts with a fresh
	 * decoder, while the calls inside one test share its multi-part and last-message state.
	 */
	private final AISDecoder decoder = new AISDecoder();

	/**
	 * getRcvMessageList writes into the list it is given rather than returning one, so each call
	 * builds a new list to fill.
	 */
	private List<String> received() {
		List<String> list = new ArrayList<>();
		decoder.getRcvMessageList(list);
		return list;
	}

	@Test
	void decodesPositionReport() {
		// The returned 1 is the message type of this single-sentence report.
		assertEquals(1, decoder.parse("!AIVDM,1,1,,A,16Sg0>PuQsa>dd0D5I`8>FUJ25iT,0*4E"));
		Message01 m = decoder.getMsg01();
		assertEquals(440123450L, m.userid());
		// rot, sog and cog come back raw: sog 123 and cog 2105 are in tenths, which STDEncoderTest
		// expects as 12.3 knots and 210.5 degrees.
		assertEquals(-10, m.rot());
		assertEquals(123, m.sog());
		assertEquals(2105, m.cog());
		assertEquals(210, m.true_heading());
		assertEquals(1, m.slot_timeout());
		assertEquals(7268, m.sub_message());
		// getLatitude and getLongitude give degrees for the last decoded position, and the 1e-9
		// tolerance absorbs the floating-point division.
		assertEquals(35.1, decoder.getLatitude(), 1e-9);
		assertEquals(129.04, decoder.getLongitude(), 1e-9);
	}

	@Test
	void assemblesTwoSentenceStaticReport() {
		String part1 = "!AIVDM,2,1,3,A,56Sg0>P2;=`0A<4;L00LmB1@E=B1HE=<Dh000016<PD:<4ofNE@UDhC`3QEl,0*52";
		String part2 = "!AIVDM,2,2,3,A,3lU00000000,2*1D";
		// The first of two parts yields -1 with nothing to read yet; only the second returns 5.
		assertEquals(-1, decoder.parse(part1));
		assertEquals(5, decoder.parse(part2));
		Message05 m = decoder.getMsg05();
		assertEquals("GMT TEST VESSEL", m.name().trim());
		assertEquals("DSAB7", m.callsign().trim());
		assertEquals("BUSAN NEWPORT", m.dest().trim());
		assertEquals("03151430", m.eta_str());
		assertEquals(9123456L, m.imo());
		assertEquals(85, m.draught());
		// Once the message is assembled, both raw sentences are kept in arrival order.
		assertEquals(List.of(part1, part2), received());
		// A type 5 report carries no position, and 91 and 181 are the AIS not-available latitude
		// and longitude.
		assertEquals(91.0, decoder.getLatitude());
		assertEquals(181.0, decoder.getLongitude());
	}

	@Test
	void decodesClassBAtonStaticAndLongRange() {
		assertEquals(18, decoder.parse("!AIVDM,1,1,,B,B6TSh0P0=ngDK@KAp41=;wg5kP06,0*74"));
		Message18 m18 = decoder.getMsg18();
		// Raw positions are in 1/10000 minute: -42300000 / 600000 = -70.5 degrees and -19800000 /
		// 600000 = -33.0, the degree values checked just below.
		assertEquals(-42300000L, m18.longitude());
		assertEquals(-19800000L, m18.latitude());
		assertEquals(-33.0, decoder.getLatitude(), 1e-9);
		assertEquals(-70.5, decoder.getLongitude(), 1e-9);
		assertEquals(55, m18.sog());
		assertEquals(1, m18.dsc_flag());
		assertEquals(1, m18.comm_state());
		assertEquals(3, m18.itdma_state().sync_state());
		assertEquals(3, m18.itdma_state().num_slots());

		assertEquals(19, decoder.parse("!AIVDM,1,1,,A,C6T9Ev00Ib@i8h4v9E0p@dV0@2L42820000000000000BPh1Q12P,0*28"));
		Message19 m19 = decoder.getMsg19();
		assertEquals("HANBADA", m19.name().trim());
		assertEquals(75900000L, m19.longitude());
		assertEquals(102, m19.sog());
		assertEquals(37, m19.ship_type());
		assertEquals(1, m19.dte());

		assertEquals(21, decoder.parse("!AIVDM,1,1,,A,E>lEKlaQ:aPW@40a17ba@2W:90WDWGkh:2EH000003vP10i@,0*01"));
		Message21 m21 = decoder.getMsg21();
		assertEquals("BUSAN HARBOUR ENTRANCE", m21.name().trim());
		assertEquals(19, m21.aton_type());
		assertEquals(21048000L, m21.latitude());
		assertEquals(1, m21.virtual());

		// Type 24 comes in two parts, here the one with the name and then the one with vendor and
		// callsign. getMsg24 after both still reports the name, with part_number 1 from the second
		// sentence.
		assertEquals(24, decoder.parse("!AIVDM,1,1,,B,H6TSh0Q<D6098DE`D0000000000,2*0D"));
		assertEquals(24, decoder.parse("!AIVDM,1,1,,B,H6TSh0TU7=DCICi4Cijkl0104224,0*29"));
		Message24 m24 = decoder.getMsg24();
		assertEquals("SEA BREEZE", m24.name().trim());
		assertEquals(1, m24.part_number());
		assertEquals("GMTSYS1", m24.vendor_id().trim());
		assertEquals("DS1234", m24.callsign().trim());
		assertEquals(8, m24.dim_bow());

		// Type 27 uses coarser 1/10 minute units: -42300 / 600 = -70.5 degrees, the same point as
		// the type 18 report.
		assertEquals(27, decoder.parse("!AIVDM,1,1,,B,KnSg0>P=Ji=UD67d,0*3D"));
		Message27 m27 = decoder.getMsg27();
		assertEquals(3, m27.repeat());
		assertEquals(-42300L, m27.longitude());
		assertEquals(-19800L, m27.latitude());
		assertEquals(12, m27.sog());
		assertEquals(123, m27.cog());
	}

	@Test
	void rejectsBadSentencesAndParsesBinaryMessages() {
		// This is the first test's payload with checksum 4F instead of 4E, so it is rejected with
		// -1. The count of 2 below shows it is not added to the received list.
		assertEquals(-1, decoder.parse("!AIVDM,1,1,,A,16Sg0>PuQsa>dd0D5I`8>FUJ25iT,0*4F"));
		assertEquals(-1, decoder.parse("!AIVDM,2,1,3,A,56Sg0>P2;=`0A<4;L00LmB1@E=B1HE=<Dh000016<PD:<4ofNE@UDhC`3QEl,0*52"));
		assertEquals(5, decoder.parse("!AIVDM,2,2,3,A,3lU00000000,2*1D"));
		assertEquals(2, received().size());

		// A non-AIS sentence returns -2 but is still recorded among the received sentences.
		assertEquals(-2, decoder.parse("$GPZDA,143000.00,15,03,2024,00,00*63"));
		assertTrue(received().contains("$GPZDA,143000.00,15,03,2024,00,00*63"));

		// Binary type 6 and 8 messages also set the application identifiers read through getDAC
		// and getFI.
		assertEquals(6, decoder.parse("!AIVDM,1,1,,A,66Sg0>Q`qoP404004PT,2*61"));
		assertEquals(1, decoder.getDAC());
		assertEquals(8, decoder.parse("!AIVDM,1,1,,A,86Sg0>P0@00B1C33h,4*6E"));
		assertEquals(440123450L, decoder.getMsg08().userid());

		// A second type 6 message whose FI is 40 is then readable through getMsg06_440_40, whose
		// latitude and cog are raw integers.
		assertEquals(6, decoder.parse("!AIVDM,1,1,,A,66Sg0>U`qoP4KRP48O`=sWP1vPoge:rvaV19mUP0SL80L,2*0A"));
		assertEquals(40, decoder.getFI());
		assertEquals(-21060000L, decoder.getMsg06_440_40().latitude());
		assertEquals(1800, decoder.getMsg06_440_40().cog());
	}
}
