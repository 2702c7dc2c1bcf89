/*
 * Turns NMEA AIS sentences into decoded message objects, one sentence per call to parse. Each call
 * first classifies the line with IECType. VDM and VDO lines go through isCompletMsg, which buffers
 * the fragments of a multi-sentence message across calls. Once the last fragment arrives, every
 * buffered fragment is fed in order to the shared RawAISParser, whose msgid picks which reusable
 * Message object decodes its six_state bits; types 6 and 8 are routed further by DAC and FI.
 * Position-bearing types also set longitude and latitude in degrees, and the sentences of the
 * decoded message are copied into lists callers can read, so fragments must be passed to one
 * instance in order.
 */
package gmt.protocol.ais;

import gmt.protocol.ais.type.IECType;

import java.util.ArrayList;
import java.util.List;

/**
 * The class for AIS message decoding.
 * @see gmt.protocol.ais.RawAISParser 
 */
public class AISDecoder {

	private RawAISParser parser; // 主要解碼器
	
	private IECType typeIEC; // AIS 發射器機器類別
	
	/**
	 * Filled only when a parse call returns something other than -1: the lines of the message just
	 * decoded, or the single non-AIS line on a -2 result.
	 */
	private List<String> rcvMessageList; // AIS 通訊 PACKET
	
	private List<String> rawDataList; // AIS RAW DATA	
	
	/**
	 * Fragment buffers that persist between parse calls until a sequence completes, breaks or
	 * fails; index i holds fragment number i+1, and the two lists always grow and clear together.
	 */
	private List<String> collReceiveList; // 處理 PACKET
	
	private List<String> collRawDataList; // 處理 RAW DATA
	
	/**
	 * Reset at the start of every parse call to 181 and 91, both outside the valid ranges, and
	 * overwritten only for position-bearing message types, so a caller can tell whether the last
	 * message carried a position.
	 */
	private Double longitude; //經度坐標
	
	private Double latitude; //緯度坐標
	
	/**
	 * One reusable instance per message type, each created once in the constructor and overwritten
	 * by later parses of the same type, so an object a caller holds changes on the next matching
	 * parse.
	 */
	private Message01 msg01; //Position Report
	private Message02 msg02; //Position Report
	private Message03 msg03; //Position Report
	private Message04 msg04; //Base Station Report
	private Message05 msg05; //Static and Voyage Related Data
	private Message06 msg06; //Binary Addressed Message 
	private Message07 msg07; //Binary Acknowledge
	private Message08 msg08; //Binary Broadcast Message 	
	private Message09 msg09; //Standard SAR Aircraft Position Report
	private Message10 msg10; //UTC and Date Inquiry
	private Message11 msg11; //UTC and Date Response
	private Message12 msg12; //Addressed Safety Related Message
	private Message13 msg13; //Safety Related Acknowledgment
	private Message14 msg14; //Safety Related Broadcast Message
	private Message15 msg15; //Interrogation
	private Message16 msg16; //Assignment Mode Command 
	private Message17 msg17;
	private Message18 msg18; //Standard Class B CS Position Report 	
	private Message19 msg19; //Extended Class B CS Position Report
	private Message20 msg20; //Data Link Management Message
	private Message21 msg21; //Aid-to-Navigation Report 
	private Message22 msg22; //Channel Management Command 
	private Message23 msg23; //Group Assignment Command 
	private Message24 msg24; //Static Data Report
	private Message27 msg27; //Long Range AIS Broadcast Message;	
	
	// DAC 440/441 的 Message 06 (FI 40, 41)
    private Message06_440_40 msg06_440_40; 
    private Message06_440_41 msg06_440_41;
    
    /**
     * Constructor.
     */
	public AISDecoder() {
		// Every field is set here and none is reassigned later, so the getters never return null.
		parser = new RawAISParser();
		typeIEC = IECType.NONE;
		rcvMessageList = new ArrayList<String>(3);
		rawDataList = new ArrayList<String>(3);
		collReceiveList = new ArrayList<String>(3);
		collRawDataList = new ArrayList<String>(3);
		longitude = 181.0;
		latitude = 91.0;
		msg01 = new Message01();
		msg02 = new Message02();
		msg03 = new Message03();
		msg04 = new Message04();
		msg05 = new Message05();
		msg06 = new Message06();
		msg07 = new Message07();
		msg08 = new Message08(); 
		msg09 = new Message09();
		msg10 = new Message10();
		msg11 = new Message11();
		msg12 = new Message12();
		msg13 = new Message13();
		msg14 = new Message14();
		msg15 = new Message15();
		msg16 = new Message16();
		msg17 = new Message17();
		msg18 = new Message18();
		msg19 = new Message19();
		msg20 = new Message20();
		msg21 = new Message21();
		msg22 = new Message22();
		msg23 = new Message23();
		msg24 = new Message24();
		msg27 = new Message27();	
		
		msg06_440_40 = new Message06_440_40();
		msg06_440_41 = new Message06_440_41();
	}	
	
	/**
	 * 檢查 AIS 訊號是否完整
	 */
	private boolean isCompletMsg(String recvMsg, String data) {
		// Feeds one fragment into the buffers and returns true only when it completes a sequence.
		// The fragment count and sequence number are read as single characters at positions 7 and
		// 9, e.g. "!AIVDM,2,1,..." gives total 2 and seq 1.
		boolean result = false;
		try {
			int total = strToIntDef( data.substring(7, 8), -1 );
			int seq = strToIntDef( data.substring(9, 10), -1 );		
			
			// A non-digit in either place drops any partly collected sequence.
			if (total == -1 || seq == -1) {
				collReceiveList.clear();
				collRawDataList.clear();
				return result;
			}
			
			// A single-sentence message replaces whatever was buffered and completes at once.
			if (total == 1 && seq == 1) {
				collReceiveList.clear();
				collRawDataList.clear();
				collReceiveList.add(recvMsg);
				collRawDataList.add(data);
			} else if (total == 1 || total < seq ) {
				collReceiveList.clear();
				collRawDataList.clear();
			} else {
				// A fragment is accepted only if exactly seq-1 fragments precede it: for 2,1 then
				// 2,2 the sizes are 0 then 1 and both match, while 2,2 arriving alone sees size 0
				// and is rejected.
				if (collRawDataList.size() == seq-1) {
					collReceiveList.add(recvMsg);
					collRawDataList.add(data);
				} else {
					collReceiveList.clear();
					collRawDataList.clear();
					// A first fragment that breaks the old sequence starts a new one instead of
					// being lost.
					if (seq == 1) {
						collReceiveList.add(recvMsg);
						collRawDataList.add(data);
					}
					return result;
				}
			}		
			if (total == seq) {
				result = true;
			}
		} catch (Exception e) {
			result = false;
		}
		return result;
	}
	
	/**
	 * Decoding of AIS message sequences. 
	 * @param data
	 * @return the Message Type number, -1 on failure, -2 if the data is not an AIS sentence.
	 */
	public int parse(String data) {
		// Position sentinels are restored before anything else, so a failed or non-position parse
		// never keeps the previous message's coordinates.
		int result = -1;
		latitude = 91.0;
		longitude = 181.0;		
		
		// typeIEC is kept for getTypeIEC even when the input turns out not to be AIS.
		typeIEC = IECType.getIECType(data);
		
		if (typeIEC == IECType.VDO || typeIEC == IECType.VDM) {		
			// Output lists are emptied up front, so after a -1 return they are empty and
			// getRcvMessageList reports false.
			rcvMessageList.clear();
			rawDataList.clear();
			
			// The same string serves as both received and raw text; an incomplete sequence returns
			// -1 while its fragments stay buffered for the next call.
			if (!this.isCompletMsg(data, data)) {
				return result;
			}
			
			// Fragments are assembled in sequence order; a 0 result from assembleVDM on any but
			// the last fragment, or one of the three listed exceptions, discards the sequence and
			// returns -1.
			for (int i = 0; i <= collRawDataList.size()-1; i++) {
				String processMsg = collRawDataList.get(i);
				try {					
					int parse_result = parser.assembleVDM( processMsg );
					if (i != collRawDataList.size()-1 && parse_result == 0) {
						collRawDataList.clear();						
						collReceiveList.clear();
						return result;						
					}					
				} catch (ChecksumFailedException | StartNotFoundException	| VDMSentenceException e) {
					collRawDataList.clear();					
					collReceiveList.clear();
					return result;					
				}
			}			
			
			try {				
				// msgid is whatever assembleVDM stored after the last fragment; an id outside 1 to
				// 27 matches no case and leaves result at -1.
				switch ( parser.msgid ) {
					case 1:
						msg01.parse( parser.six_state );				
						// AIS positions are counted in ten-thousandths of a minute, so dividing by
						// 600000 (60 × 10000) gives degrees; 72600000 becomes 121.0.
						longitude = msg01.longitude()/600000.0d;
						latitude = msg01.latitude()/600000.0d;
						result = 1; //0x01:Message 01
						break;		
					case 2:
						msg02.parse( parser.six_state );									
						longitude = msg02.longitude()/600000.0d;
						latitude = msg02.latitude()/600000.0d;
						result = 2; //0x02:Message 02
						break;
					case 3:
						msg03.parse( parser.six_state );									
						longitude = msg03.longitude()/600000.0d;
						latitude = msg03.latitude()/600000.0d;
						result = 3; //0x03:Message 03
						break;
					case 4:
						msg04.parse( parser.six_state );
						longitude = msg04.longitude()/600000.0d;
						latitude = msg04.latitude()/600000.0d;
						result = 4; //0x04:Message 04
						break;
					case 5:
						msg05.parse( parser.six_state );
						result = 5; //0x05:Message 05
						break;
					case 6:
						// Types 6 and 8 return the sub-parser's own result, which is -1 if its
						// decode threw.
						result = parseABM();
						break;
					case 7:
						msg07.parse( parser.six_state );
						result = 7; //0x07:Message 07
						break;
					case 8:
						result = parseBBM();
						break;
					case 9:
						msg09.parse( parser.six_state );
						longitude = msg09.longitude()/600000.0d;
						latitude = msg09.latitude()/600000.0d;
						result = 9; //0x09:Message 09
						break;
					case 10:
						msg10.parse( parser.six_state );
						result = 10; //0x0a:Message 0A
						break;
					case 11:
						msg11.parse( parser.six_state );
						longitude = msg11.longitude()/600000.0d;
						latitude = msg11.latitude()/600000.0d;
						result = 11; //0x0b:Message 0B
						break;
					case 12:
						msg12.parse( parser.six_state );
						result = 12; //0x0c:Message 0C
						break;
					case 13:
						msg13.parse( parser.six_state );
						result = 13; //0x0d:Message 0D
						break;
					case 14:
						msg14.parse( parser.six_state );
						result = 14; //0x0e:Message 0E
						break;
					case 15:
						msg15.parse( parser.six_state );
						result = 15; //0x0f:Message 0F
						break;
					case 16:
						msg16.parse( parser.six_state );
						result = 16; //0x10:Message 10
						break;
					case 17:
						msg17.parse( parser.six_state );
						result = 17; //0x11:Message 11
						break;
					case 18:
						msg18.parse( parser.six_state );				
						longitude = msg18.longitude()/600000.0d;
						latitude = msg18.latitude()/600000.0d;
						result = 18; //0x12:Message 12
						break;
					case 19:
						msg19.parse( parser.six_state );
						longitude = msg19.longitude()/600000.0d;
						latitude = msg19.latitude()/600000.0d;
						result = 19; //0x13:Message 13
						break;
					case 20:
						msg20.parse( parser.six_state );
						result = 20; //0x14:Message 14					
						break;
					case 21:
						msg21.parse( parser.six_state );
						longitude = msg21.longitude()/600000.0d;
						latitude = msg21.latitude()/600000.0d;
						result = 21; //0x15:Message 15
						break;
					case 22:
						msg22.parse( parser.six_state );
						result = 22; //0x16:Message 16
						break;
					case 23:
						msg23.parse( parser.six_state );
						result = 23; //0x17:Message 17
						break;
					case 24:
						msg24.parse( parser.six_state );
						result = 24; //0x18:Message 18
						break;
					case 25:
						// Types 25 and 26 are reported by number without decoding, so no message
						// object holds their content.
						result = 25; // 0x19:Message 19
						break;
					case 26:
						result = 26; // 0x1a:Message 1a
						break;
					case 27:
						msg27.parse( parser.six_state );
						result = 27; //0x1b:Message 1b
				}
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			} finally {
				// On success the completed sequence moves to the output lists, and in every
				// outcome the buffers are cleared so the next call starts a fresh sequence.
				if (result != -1) {
					rcvMessageList.addAll(collReceiveList);
					rawDataList.addAll(collRawDataList);
				}
				
				collReceiveList.clear();
				collRawDataList.clear();
			}
		} else {
			// Non-AIS input leaves the fragment buffers untouched, so a partly collected sequence
			// can still complete on a later call.
			rcvMessageList.clear();
			rawDataList.clear();
			rcvMessageList.add(data);
			rawDataList.add(data);
			result = -2;// 非AIS訊號
		}
		return result;
	}
	
	
	/**
	 * REFERENCE TO SIMILAR METHOD AISDECODER::PARSE(STRING)
	 * @param rcvMsg AIS received message
	 * @param data AIS Raw data
	 */
	public int parse(String rcvMsg, String data) {
		int result = -1;
		latitude = 91.0;
		longitude = 181.0;		
		
		// Same flow as parse(String), except the type comes from rcvMsg while fragment fields and
		// assembly use data; rcvMsg is only classified and stored alongside data, index by index.
		typeIEC = IECType.getIECType(rcvMsg);
		
		if (typeIEC == IECType.VDO || typeIEC == IECType.VDM) {		
			rcvMessageList.clear();
			rawDataList.clear();
			
			if (!this.isCompletMsg(rcvMsg, data)) {
				return result;
			}
			
			for (int i = 0; i <= collRawDataList.size()-1; i++) {
				String processMsg = collRawDataList.get(i);
				try {					
					int parse_result = parser.assembleVDM( processMsg );
					if (i != collRawDataList.size()-1 && parse_result == 0) {
						collRawDataList.clear();						
						collReceiveList.clear();
						return result;						
					}					
				} catch (ChecksumFailedException | StartNotFoundException	| VDMSentenceException e) {
					collRawDataList.clear();					
					collReceiveList.clear();
					return result;					
				}
			}			
			
			try {				
				switch ( parser.msgid ) {
					case 1:
						msg01.parse( parser.six_state );				
						longitude = msg01.longitude()/600000.0d;
						latitude = msg01.latitude()/600000.0d;
						result = 1; //0x01:Message 01
						break;		
					case 2:
						msg02.parse( parser.six_state );									
						longitude = msg02.longitude()/600000.0d;
						latitude = msg02.latitude()/600000.0d;
						result = 2; //0x02:Message 02
						break;
					case 3:
						msg03.parse( parser.six_state );									
						longitude = msg03.longitude()/600000.0d;
						latitude = msg03.latitude()/600000.0d;
						result = 3; //0x03:Message 03
						break;
					case 4:
						msg04.parse( parser.six_state );
						longitude = msg04.longitude()/600000.0d;
						latitude = msg04.latitude()/600000.0d;
						result = 4; //0x04:Message 04
						break;
					case 5:
						msg05.parse( parser.six_state );
						result = 5; //0x05:Message 05
						break;
					case 6:
						result = parseABM();
						break;
					case 7:
						msg07.parse( parser.six_state );
						result = 7; //0x07:Message 07
						break;
					case 8:
						result = parseBBM();
						break;
					case 9:
						msg09.parse( parser.six_state );
						longitude = msg09.longitude()/600000.0d;
						latitude = msg09.latitude()/600000.0d;
						result = 9; //0x09:Message 09
						break;
					case 10:
						msg10.parse( parser.six_state );
						result = 10; //0x0a:Message 0A
						break;
					case 11:
						msg11.parse( parser.six_state );
						longitude = msg11.longitude()/600000.0d;
						latitude = msg11.latitude()/600000.0d;
						result = 11; //0x0b:Message 0B
						break;
					case 12:
						msg12.parse( parser.six_state );
						result = 12; //0x0c:Message 0C
						break;
					case 13:
						msg13.parse( parser.six_state );
						result = 13; //0x0d:Message 0D
						break;
					case 14:
						msg14.parse( parser.six_state );
						result = 14; //0x0e:Message 0E
						break;
					case 15:
						msg15.parse( parser.six_state );
						result = 15; //0x0f:Message 0F
						break;
					case 16:
						msg16.parse( parser.six_state );
						result = 16; //0x10:Message 10
						break;
					case 17:
						msg17.parse( parser.six_state );
						result = 17; //0x11:Message 11
						break;
					case 18:
						msg18.parse( parser.six_state );				
						longitude = msg18.longitude()/600000.0d;
						latitude = msg18.latitude()/600000.0d;
						result = 18; //0x12:Message 12
						break;
					case 19:
						msg19.parse( parser.six_state );
						longitude = msg19.longitude()/600000.0d;
						latitude = msg19.latitude()/600000.0d;
						result = 19; //0x13:Message 13
						break;
					case 20:
						msg20.parse( parser.six_state );
						result = 20; //0x14:Message 14					
						break;
					case 21:
						msg21.parse( parser.six_state );
						longitude = msg21.longitude()/600000.0d;
						latitude = msg21.latitude()/600000.0d;
						result = 21; //0x15:Message 15
						break;
					case 22:
						msg22.parse( parser.six_state );
						result = 22; //0x16:Message 16
						break;
					case 23:
						msg23.parse( parser.six_state );
						result = 23; //0x17:Message 17
						break;
					case 24:
						msg24.parse( parser.six_state );
						result = 24; //0x18:Message 18
						break;
					case 25:
						result = 25; // 0x19:Message 19
						break;
					case 26:
						result = 26; // 0x1a:Message 1a
						break;
					case 27:
						msg27.parse( parser.six_state );
						result = 27; //0x1b:Message 1b
				}
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			} finally {
				if (result != -1) {
					rcvMessageList.addAll(collReceiveList);
					rawDataList.addAll(collRawDataList);
				}
				
				collReceiveList.clear();
				collRawDataList.clear();
			}
		} else {
			rcvMessageList.clear();
			rawDataList.clear();
			rcvMessageList.add(rcvMsg);
			rawDataList.add(data);
			result = -2;// not an AIS sentence, as in parse(String)
		}
		return result;
	}
	
	/**
	 * Routes a type 6 message by DAC and FI. DAC 440 or 441 with FI 40 or 41 fills the matching
	 * dedicated object and leaves msg06 as it was, while every other combination decodes into
	 * msg06. The result is 6 in all cases unless a decode throws, which gives -1.
	 */
	private int parseABM() {
		int result = -1;
		try {
			if (parser.dac == 1) {
				switch (parser.fi) {
					case 0:
						msg06.parse( parser.six_state );
						result = 6; //0x06:Message 06
						break;
				}
				msg06.parse( parser.six_state );
				result = 6; //0x06:Message 06
			} 			
			
			if (parser.dac == 440 || parser.dac == 441) {
				switch (parser.fi) {
					case 40:
						msg06_440_40.parse( parser.six_state );
						break;
					case 41:
						msg06_440_41.parse( parser.six_state );
						break;						
					default:
						msg06.parse( parser.six_state );
				}
				result = 6; //0x06:Message 06
			} else {
				msg06.parse( parser.six_state );
				result = 6; //0x06:Message 06		
			}	            
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		return result;
	}
	
	/**
	 * Every DAC and FI ends up decoding into msg08 with result 8; only an exception from the
	 * decode yields -1.
	 */
	private int parseBBM() {
		int result = -1;
		try {
			if (parser.dac == 1) {
				switch (parser.fi) {
					case 0:
						msg08.parse( parser.six_state );
						result = 8; //0x08:Message 08
						break;
				}
				msg08.parse( parser.six_state );
				result = 8; //0x08:Message 08
			} else {
				msg08.parse( parser.six_state );
				result = 8; //0x08:Message 08
			}
            	
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		return result;
	}
	

	/**
	 * Returns def for any text Integer.parseInt rejects, e.g. "A" gives -1; a null s also gives
	 * def, since parseInt throws NumberFormatException for null.
	 */
	private int strToIntDef(String s, int def) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return def;
		}
	}
	
	public IECType getTypeIEC() { return typeIEC; };
		
	public Double getLongitude() {	return longitude; };
	
	public Double getLatitude() {	return latitude; };
	
	public Message01 getMsg01() { return msg01; };
	
	public Message02 getMsg02() { return msg02; };
	
	public Message03 getMsg03() { return msg03; };
	
	public Message04 getMsg04() { return msg04; };
	
	public Message05 getMsg05() { return msg05; };
	
	public Message06 getMsg06() { return msg06; };
	
	public Message07 getMsg07() { return msg07; };
	
	public Message08 getMsg08() { return msg08; };
	
	public Message09 getMsg09() { return msg09; };
	
	public Message10 getMsg10() { return msg10; };
	
	public Message11 getMsg11() { return msg11; };
	
	public Message12 getMsg12() { return msg12; };
	
	public Message13 getMsg13() { return msg13; };
	
	public Message14 getMsg14() { return msg14; };
	
	public Message15 getMsg15() { return msg15; };
	
	public Message16 getMsg16() { return msg16; };
	
	public Message17 getMsg17() { return msg17; };
	
	public Message18 getMsg18() { return msg18; };
	
	public Message19 getMsg19() { return msg19; };
	
	public Message20 getMsg20() { return msg20; };
	
	public Message21 getMsg21() { return msg21; };
	
	public Message22 getMsg22() { return msg22; };
	
	public Message23 getMsg23() { return msg23; };
	
	public Message24 getMsg24() { return msg24; };
	
	public Message27 getMsg27() { return msg27; };
	
	public Message06_440_40 getMsg06_440_40() { return msg06_440_40; }
	
	public Message06_440_41 getMsg06_440_41() { return msg06_440_41; }	
	
	/**
	 * Read live from the parser, so these reflect its most recent assembly, which may predate the
	 * last parse call if that call returned early or saw non-AIS input.
	 */
	public int getMessageID() {	return parser.msgid; }
	
	public int getDAC() {	return parser.dac; }	
	
	public int getFI() {	return parser.fi; }
	
	public int getASC() {	return parser.asc; }
	
	/**
	 * Replaces the caller's list contents with the last message's received lines. Returns false
	 * for a null list, and also when nothing was copied, such as after an incomplete or failed
	 * parse.
	 */
	public boolean getRcvMessageList(List<String> list) {
		if (list != null) {
			list.clear();
			return list.addAll(rcvMessageList);
		}
		return false;		
	}
	
	/**
	 * Same copy rule as getRcvMessageList, but with the raw fragments that were assembled.
	 */
	public boolean getRawDataList(List<String> list) {
		if (list != null) {
			list.clear();
			return list.addAll(rawDataList);
		}
		return false;
	}

}
