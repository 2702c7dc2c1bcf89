/*
 * Parses and builds framed text messages of the form header|data followed by "*" and a checksum.
 * parse checks the overall shape and checksum, reads the six comma-separated header fields,
 * classifies the message from its leading characters, and hands the data part to one type-specific
 * parser that fills the matching message object held in a field. Callers then read the result,
 * header, raw data and message objects through the getters. The same objects are reused on every
 * call, so values must be read before the next parse. The make methods go the other way,
 * assembling outgoing RPC commands and wrapped messages with a checksum from GmtUtils.
 */
package gmt.protocol.ext;

import gmt.common.util.GmtUtils;
import gmt.protocol.ext.VO.ExtHeaderVO;
import gmt.protocol.ext.VO.ExtMsg_ABKVO;
import gmt.protocol.ext.VO.ExtMsg_ALR01VO;
import gmt.protocol.ext.VO.ExtMsg_CON01VO;
import gmt.protocol.ext.VO.ExtMsg_ETCVO;
import gmt.protocol.ext.VO.ExtMsg_IECVO;
import gmt.protocol.ext.VO.ExtMsg_RES01VO;
import gmt.protocol.ext.VO.ExtMsg_RES02VO;
import gmt.protocol.ext.VO.ExtMsg_RPC01VO;
import gmt.protocol.ext.VO.ExtMsg_RPC02VO;
import gmt.protocol.ext.VO.ExtMsg_RPC03VO;
import gmt.protocol.ext.VO.ExtMsg_SLT01VO;
import gmt.protocol.ext.VO.ExtMsg_SNDVO;
import gmt.protocol.ext.VO.ExtMsg_UPS01VO;
import gmt.protocol.ext.VO.PResultVO;
import gmt.protocol.ext.type.ExtType;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class GmtExt {

	/**
	 * Holds the classification of the last parse. init hands this same object to the header, so an
	 * object passed to setpResult reaches the header only after the next init or parse.
	 */
	private PResultVO pResult = new PResultVO();
	private ExtHeaderVO header = new ExtHeaderVO();

	/**
	 * Data part of the last parsed message with its final three characters removed; it is empty
	 * after init or a failed parse.
	 */
	private String data = "";


	/**
	 * One message object per supported kind. Each parse writes into the same instance and init
	 * does not clear these objects, so after a failed parse they may hold partly written values.
	 */
	private ExtMsg_IECVO msg_IEC = new ExtMsg_IECVO();
	private ExtMsg_RES01VO msg_RES01 = new ExtMsg_RES01VO();
	private ExtMsg_RES02VO msg_RES02 = new ExtMsg_RES02VO();
	private ExtMsg_SLT01VO msg_SLT01 = new ExtMsg_SLT01VO();
	private ExtMsg_CON01VO msg_CON01 = new ExtMsg_CON01VO();
	
	private ExtMsg_RPC01VO msg_RPC01 = new ExtMsg_RPC01VO();
	private ExtMsg_RPC02VO msg_RPC02 = new ExtMsg_RPC02VO();
	private ExtMsg_RPC03VO msg_RPC03 = new ExtMsg_RPC03VO();
	
	private ExtMsg_UPS01VO msg_UPS01 = new ExtMsg_UPS01VO();
	private ExtMsg_ALR01VO msg_ALR01 = new ExtMsg_ALR01VO();
	private ExtMsg_SNDVO msg_SND = new ExtMsg_SNDVO();
	private ExtMsg_ABKVO msg_ABK = new ExtMsg_ABKVO();
	private ExtMsg_ETCVO msg_ETC = new ExtMsg_ETCVO();


	// 멤버 정의
	public PResultVO getpResult() {
		return pResult;
	}

	public void setpResult(PResultVO pResult) {
		this.pResult = pResult;
	}

	public ExtHeaderVO getHeader() {
		return header;
	}

	public void setHeader(ExtHeaderVO header) {
		this.header = header;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public ExtMsg_IECVO getMsg_IEC() {
		return msg_IEC;
	}

	public void setMsg_IEC(ExtMsg_IECVO msg_IEC) {
		this.msg_IEC = msg_IEC;
	}

	public ExtMsg_RES01VO getMsg_RES01() {
		return msg_RES01;
	}

	public void setMsg_RES01(ExtMsg_RES01VO msg_RES01) {
		this.msg_RES01 = msg_RES01;
	}

	public ExtMsg_RES02VO getMsg_RES02() {
		return msg_RES02;
	}

	public void setMsg_RES02(ExtMsg_RES02VO msg_RES02) {
		this.msg_RES02 = msg_RES02;
	}

	public ExtMsg_SLT01VO getMsg_SLT01() {
		return msg_SLT01;
	}

	public void setMsg_SLT01(ExtMsg_SLT01VO msg_SLT01) {
		this.msg_SLT01 = msg_SLT01;
	}

	public ExtMsg_CON01VO getMsg_CON01() {
		return msg_CON01;
	}

	public void setMsg_CON01(ExtMsg_CON01VO msg_CON01) {
		this.msg_CON01 = msg_CON01;
	}

	public ExtMsg_RPC01VO getMsg_RPC01() {
		return msg_RPC01;
	}

	public void setMsg_RPC01(ExtMsg_RPC01VO msg_RPC01) {
		this.msg_RPC01 = msg_RPC01;
	}

	public ExtMsg_RPC02VO getMsg_RPC02() {
		return msg_RPC02;
	}

	public void setMsg_RPC02(ExtMsg_RPC02VO msg_RPC02) {
		this.msg_RPC02 = msg_RPC02;
	}

	public ExtMsg_RPC03VO getMsg_RPC03() {
		return msg_RPC03;
	}

	public void setMsg_RPC03(ExtMsg_RPC03VO msg_RPC03) {
		this.msg_RPC03 = msg_RPC03;
	}

	public ExtMsg_UPS01VO getMsg_UPS01() {
		return msg_UPS01;
	}

	public void setMsg_UPS01(ExtMsg_UPS01VO msg_UPS01) {
		this.msg_UPS01 = msg_UPS01;
	}

	public ExtMsg_ALR01VO getMsg_ALR01() {
		return msg_ALR01;
	}

	public void setMsg_ALR01(ExtMsg_ALR01VO msg_ALR01) {
		this.msg_ALR01 = msg_ALR01;
	}

	public ExtMsg_SNDVO getMsg_SND() {
		return msg_SND;
	}

	public void setMsg_SND(ExtMsg_SNDVO msg_SND) {
		this.msg_SND = msg_SND;
	}

	public ExtMsg_ABKVO getMsg_ABK() {
		return msg_ABK;
	}

	public void setMsg_ABK(ExtMsg_ABKVO msg_ABK) {
		this.msg_ABK = msg_ABK;
	}

	public ExtMsg_ETCVO getMsg_ETC() {
		return msg_ETC;
	}

	public void setMsg_ETC(ExtMsg_ETCVO msg_ETC) {
		this.msg_ETC = msg_ETC;
	}

	/**
	 * Sets the result to NONE with ID -1 and empty text, blanks the header fields, and sets the
	 * packet time to GmtUtils.defaultTime(). It also points the header back at pResult and empties
	 * data; the type-specific message objects are left unchanged.
	 */
	public void init() {
		this.pResult.setMsgType(ExtType.NONE);
		this.pResult.setID(-1);
		this.pResult.setMsgTypeStr("");

		this.header.setPID("");
		this.header.setVTSID("");
		this.header.setBSID("");
		this.header.setPacketTime(GmtUtils.defaultTime());
		this.header.setItemIndex("");
		this.header.setFilteringFlag("");

		this.header.setPResultVO(this.pResult);

		this.data = "";

	}

	/**
	 * Classifies a message from its first six characters in three passes, each later match
	 * overriding the earlier one. Characters 1-3 name the type, characters 3-5 equal to ABK, ALR
	 * or ACK override it, and characters 1-5 equal to OTHER give ETC. For example "$RES01" reads
	 * "RES" and gives RES, while "$AIALR" reads "AIA" (NONE) and is then overridden by "ALR".
	 * Shorter input, or an exception such as a null message, gives NONE.
	 */
	public ExtType getExtType(String msg) {
		ExtType result = ExtType.NONE;
		String typeStr = "";
		try {
			if (msg.length() < 6) {
				return result;
			} else {
				typeStr = msg.substring(1, 4);

				if (typeStr.equals("ETC")) {
					result = ExtType.ETC;
				} else if (typeStr.equals("IEC")) {
					result = ExtType.IEC;
				} else if (typeStr.equals("ALR")) {
					result = ExtType.ALR;
				} else if (typeStr.equals("ABK")) {
					result = ExtType.ABK;
				} else if (typeStr.equals("SND")) {
					result = ExtType.SND;
				} else if (typeStr.equals("RES")) {
					result = ExtType.RES;
				} else if (typeStr.equals("SLT")) {
					result = ExtType.SLT;
				} else if (typeStr.equals("CON")) {
					result = ExtType.CON;
				} else if (typeStr.equals("NET")) {
					result = ExtType.NET;
				} else if (typeStr.equals("STT")) {
					result = ExtType.STT;
				} else if (typeStr.equals("STA")) {
					result = ExtType.STA;
				} else if (typeStr.equals("CTR")) {
					result = ExtType.CTR;
				} else if (typeStr.equals("RPC")) {
					result = ExtType.RPC;
				} else if (typeStr.equals("UPS")) {
					result = ExtType.UPS;
				} else if (typeStr.equals("SYN")) {
					result = ExtType.SYN;
				} else if (typeStr.equals("CAB")) {
					result = ExtType.CAB;
				} else {
					result = ExtType.NONE;
				}

				// This pass runs after the first so that forms like $AIABK or $xxACK, whose
				// characters 1-3 match nothing, still get a type.
				typeStr = msg.substring(3, 6);
				if (typeStr.equals("ABK")) {
					// Acknowledge
					result = ExtType.ABK;
				} else if (typeStr.equals("ALR")) {
					// Alarm
					result = ExtType.ALR;
				} else if (typeStr.equals("ACK")) {
					result = ExtType.ETC;
				}

				// "$OTHER" reads "OTH" and "HER" in the earlier passes and neither matches, so
				// only this pass gives it ETC.
				typeStr = msg.substring(1, 6);
				if (typeStr.equals("OTHER")) {
					result = ExtType.ETC;
				}

			}
		} catch (Exception e) {
			result = ExtType.NONE;
		}

		return result;
	}

	/**
	 * Reads the message number from characters 4-5, so "$RES01" gives 1 and "$RPC03" gives 3. The
	 * result is -1 for "--", for a non-numeric pair (with -1 as the strToIntDef default), for a
	 * message shorter than six characters, or on an exception; parse rejects -1.
	 */
	public int getHeaderMsgNo(String msg) {
		int result = -1;
		try {
			if (msg.length() < 6) {
				return result;
			} else {
				// $AIALR, $AIABK, $xxACK, $OTHER carry no number
				if (msg.substring(3, 6).matches("ALR|ABK|ACK") || msg.substring(1, 6).equals("OTHER")) {
					// These forms end in letters instead of digits, so a fixed 1 keeps parse from
					// rejecting them as having no number.
					return 1;
				}
				String msgNoStr = msg.substring(4, 6);

				if (msgNoStr.equals("--")) {
					result = -1;
				} else {
					result = GmtUtils.strToIntDef(msgNoStr, -1);
				}

			}
		} catch (Exception e) {
			result = -1;
		}

		return result;
	}

	/**
	 * Returns the first six characters as the type text, e.g. "$RES01". It has no try/catch, so a
	 * null message throws NullPointerException.
	 */
	public String getHeaderTypeStr(String msg) {
		String result = "";
		if (msg.length() < 6) {
			return result;
		} else {
			result = msg.substring(0, 6);
		}

		return result;
	}

	/**
	 * Keeps the whole data text, with characters 3-5 as the packet type: "!ABCDE,..." gives "CDE".
	 * Data under six characters returns false and leaves msg_IEC unchanged.
	 */
	public boolean parseIEC(String msg) {
		boolean result = false;
		try {
			if (msg.length() < 6) {
			} else {
				msg_IEC.setPacketType(msg.substring(3, 6));
				msg_IEC.setMsg(msg);
				result = true;
			}
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Drops the final three characters of the data, splits on commas and, for message number 1 or
	 * 2, stores field 1 as CPU and field 2 as RAM in the matching object, with 0 for non-numeric
	 * text. For example "X,45,60abc" becomes "X,45,60", giving CPU 45 and RAM 60. Fewer than three
	 * fields, or any other message number, returns false.
	 */
	public boolean parseRES(String msg, int msgNo) {
		boolean result = false;
		String rcvMsg = "";
		String[] sArr = null;

		try {
			if (msg.length() < 6) {
				return result;
			} else {
				rcvMsg = msg.substring(0, msg.length() - 3);
				// String.split drops trailing empty strings, so a message ending in empty fields
				// yields fewer elements and can fail the length check.
				sArr = rcvMsg.split(",");
				if (sArr.length < 3) {
					return result;
				}

				switch (msgNo) {
				case 1:
					// RES01 : 장치상태
					msg_RES01.setPacketType(msg.substring(3, 6));
					msg_RES01.setMsg(msg);

					msg_RES01.setCPU(GmtUtils.strToIntDef(sArr[1], 0));
					msg_RES01.setRAM(GmtUtils.strToIntDef(sArr[2], 0));

					result = true;
					break;
				case 2:
					// RES02 : 장치상태
					msg_RES02.setPacketType(msg.substring(3, 6));
					msg_RES02.setMsg(msg);

					msg_RES02.setCPU(GmtUtils.strToIntDef(sArr[1], 0));
					msg_RES02.setRAM(GmtUtils.strToIntDef(sArr[2], 0));

					result = true;
					break;
				}
			}
		} catch (Exception e) {
			result = false;
		}
		return result;

	}

	/**
	 * Needs at least four fields and reads fields 1 and 2 as the channel A and channel B numbers,
	 * defaulting to -1.
	 */
	public boolean parseSLT(String msg) {
		boolean result = false;
		String rcvMsg = "";
		String[] sArr = null;

		try {
			if (msg.length() < 6) {
				return result;
			} else {
				rcvMsg = msg.substring(0, msg.length() - 3);
				sArr = rcvMsg.split(",");
				if (sArr.length < 4) {
					return result;
				}

				msg_SLT01.setChannelA(GmtUtils.strToIntDef(sArr[1], -1));
				msg_SLT01.setChannelB(GmtUtils.strToIntDef(sArr[2], -1));
				result = true;

				// Both channels are already stored when this check runs, so a false result still
				// leaves the -1 in msg_SLT01.
				if (msg_SLT01.getChannelA() == -1 | msg_SLT01.getChannelB() == -1) {
					result = false;
				}
			}
		} catch (Exception e) {
			result = false;
		}
		return result;

	}

	/**
	 * Needs six fields and maps fields 1-5 to the five connection flags. Only the exact text "1"
	 * sets a flag, so "01", " 1" or an empty field all read as false.
	 */
	public boolean parseCON(String msg) {
		boolean result = false;
		String rcvMsg = "";
		String[] sArr = null;

		try {
			if (msg.length() < 6) {
				return result;
			} else {
				rcvMsg = msg.substring(0, msg.length() - 3);
				sArr = rcvMsg.split(",");
				if (sArr.length < 6) {
					return result;
				}

				// All flags are cleared first, so a flag set by an earlier message does not carry
				// over into this one.
				msg_CON01.setAIS600P(false);
				msg_CON01.setAIS600S(false);

				msg_CON01.setVTSP(false);
				msg_CON01.setVTSS(false);

				msg_CON01.setASG(false);

				msg_CON01.setPacketType(msg.substring(3, 6));
				msg_CON01.setMsg(msg);

				if (sArr[1].equals("1")) {
					msg_CON01.setAIS600P(true);
				}

				if (sArr[2].equals("1")) {
					msg_CON01.setAIS600S(true);
				}

				if (sArr[3].equals("1")) {
					msg_CON01.setVTSP(true);
				}

				if (sArr[4].equals("1")) {
					msg_CON01.setVTSS(true);
				}

				if (sArr[5].equals("1")) {
					msg_CON01.setASG(true);
				}
				result = true;
			}
		} catch (Exception e) {
			result = false;
		}
		return result;

	}

	/**
	 * Fills one of three command objects depending on the message number. Numbers 1 and 3 need 16
	 * integer values in fields 1-16, and number 2 needs one command in field 1. Any other number
	 * returns false without touching an object.
	 */
	public boolean parseRPC(String msg, int msgNo) {
		boolean result = false;
		String rcvMsg = "";
		String[] sArr = null;

		try {
			if (msg.length() < 6) {
				return result;
			} else {
				rcvMsg = msg.substring(0, msg.length() - 3);
				sArr = rcvMsg.split(",");

				switch (msgNo) {
				case 1:
					if (sArr.length < 17) {
						return result;
					}

					msg_RPC01.setMsg(msg);
					msg_RPC01.setPacketType(msg.substring(3, 6));
					// Each value is added to the list before it is checked. A non-integer field
					// therefore stops the loop with -1 already in the list: a bad field 5 leaves
					// four good values plus -1.
					msg_RPC01.clearList();
					for (int i = 1; i <= 16; i++) {
						msg_RPC01.addList(GmtUtils.strToIntDef(sArr[i], -1));
						if (GmtUtils.strToIntDef(sArr[i], -1) == -1) {
							return result;
						}
					}

					result = true;
					break;
				case 2:
					if (sArr.length < 2) {
						return result;
					}

					msg_RPC02.setMsg(msg);
					msg_RPC02.setPacketType(msg.substring(3, 6));
					// Requester is fixed at 9 for commands read here. The command is stored even
					// when it is -1, in which case the method returns false.
					msg_RPC02.setRequester(9);

					msg_RPC02.setCommand(GmtUtils.strToIntDef(sArr[1], -1));
					msg_RPC02.setRemark("");

					if (GmtUtils.strToIntDef(sArr[1], -1) == -1) {
						return result;
					}

					result = true;
					break;
				case 3:
					if (sArr.length < 17) {
						return result;
					}

					msg_RPC03.setMsg(msg);
					msg_RPC03.setPacketType(msg.substring(3, 6));
					msg_RPC03.setRequester(9);

					msg_RPC03.setRemark("");
					
					msg_RPC03.ClearList();
					for (int i = 1; i <= 16; i++) {
						msg_RPC03.addList(GmtUtils.strToIntDef(sArr[i], -1));
						if (GmtUtils.strToIntDef(sArr[i], -1) == -1) {
							return result;
						}
					}

					result = true;
					break;
				}
			}
		} catch (Exception e) {
			result = false;
		}
		return result;

	}
	
	/**
	 * Needs five fields and reads fields 1-4 as power source, battery level, power level and
	 * backup time. Each is 0 when not an integer, so bad numbers still return true.
	 */
	public boolean parseUPS(String msg, int msgNo) {
		boolean result = false;
		String rcvMsg = "";
		String[] sArr = null;

		try {
			if (msg.length() < 6) {
				return result;
			} else {
				rcvMsg = msg.substring(0, msg.length() - 3);
				sArr = rcvMsg.split(",");
				if (sArr.length < 5) {
					return result;
				}

				msg_UPS01.setPacketType(msg.substring(3, 6));
				msg_UPS01.setMsg(msg);

				msg_UPS01.setPowerSource(GmtUtils.strToIntDef(sArr[1], 0));
				msg_UPS01.setBatteryLevel(GmtUtils.strToIntDef(sArr[2], 0));
				msg_UPS01.setPowerLevel(GmtUtils.strToIntDef(sArr[3], 0));
				msg_UPS01.setBackupTime(GmtUtils.strToIntDef(sArr[4], 0));

				result = true;
			}
		} catch (Exception e) {
			result = false;
		}
		return result;

	}

	/**
	 * Copies fields 1-5 as text, without conversion, into UTC, alarm ID, condition, ack state and
	 * remark. It needs six fields after the final three characters are dropped.
	 */
	public boolean parseALR(String msg) {
		boolean result = false;
		String rcvMsg = "";
		String[] sArr = null;

		try {
			if (msg.length() < 6) {
				return result;
			} else {
				rcvMsg = msg.substring(0, msg.length() - 3);
				sArr = rcvMsg.split(",");
				if (sArr.length < 6) {
					return result;
				}

				msg_ALR01.setPacketType(msg.substring(3, 6));
				msg_ALR01.setMsg(msg);

				msg_ALR01.setUTC(sArr[1]);
				msg_ALR01.setAlarmID(sArr[2]);
				msg_ALR01.setCondition(sArr[3]);
				msg_ALR01.setAckState(sArr[4]);
				msg_ALR01.setRemark(sArr[5]);

				result = true;
			}
		} catch (Exception e) {
			result = false;
		}
		return result;

	}

	/**
	 * Stores only the packet type from characters 3-5 and the whole data text; data under six
	 * characters returns false.
	 */
	public boolean parseSND(String msg, int msgNo) {
		boolean result = false;

		try {
			if (msg.length() < 6) {
				return result;
			} else {
				msg_SND.setPacketType(msg.substring(3, 6));
				msg_SND.setMsg(msg);

				result = true;

			}
		} catch (Exception e) {
			result = false;
		}
		return result;

	}

	/**
	 * Copies MMSI and channel as text, and message ID, sequence and ack type as integers with -1
	 * for non-numeric text. Any -1 makes the result false, but all five values stay stored.
	 */
	public boolean parseABK(String msg) {
		boolean result = false;
		String rcvMsg = "";
		String[] sArr = null;

		try {
			if (msg.length() < 6) {
				return result;
			} else {
				rcvMsg = msg.substring(0, msg.length() - 3);
				sArr = rcvMsg.split(",");
				if (sArr.length < 6) {
					return result;
				}

				msg_ABK.setPacketType(msg.substring(3, 6));
				msg_ABK.setMsg(msg);

				msg_ABK.setMMSI(sArr[1]);
				msg_ABK.setChannel(sArr[2]);
				msg_ABK.setMsgID(GmtUtils.strToIntDef(sArr[3], -1));
				msg_ABK.setSeq(GmtUtils.strToIntDef(sArr[4], -1));
				msg_ABK.setAckType(GmtUtils.strToIntDef(sArr[5], -1));

				if (msg_ABK.getMsgID() == -1 | msg_ABK.getSeq() == -1 | msg_ABK.getAckType() == -1) {
					result = false;
				} else {
					result = true;
				}
			}
		} catch (Exception e) {
			result = false;
		}
		return result;

	}

	/**
	 * Accepts any data without checks and always returns true, so every ETC-classified message
	 * with a valid frame and header parses.
	 */
	public boolean parseETC(String msg) {
		msg_ETC.setMsg(msg);
		return true;
	}

	/**
	 * Builds "!--RPC," plus the command number, then appends "*" and the checksum of everything
	 * before it. Command 3 gives "!--RPC,3*" followed by makeCRC("!--RPC,3"). An exception, such
	 * as a null vo, yields an empty string.
	 */
	public String makeRPC02(ExtMsg_RPC02VO vo) {
		String result = "";
		String makeMsg = "";
		try {
			makeMsg = "!--RPC,";
			makeMsg = makeMsg + String.valueOf(vo.getCommand());
			makeMsg = makeMsg + "*" + GmtUtils.makeCRC(makeMsg);
			result = makeMsg;
		} catch (Exception e) {
			result = "";
		}
		return result;
	}
	
	/**
	 * Joins exactly 16 command values with commas after "!--RPC," and appends "*" and the checksum
	 * of that text. A list of another size, an item equal to -99, or an exception returns an empty
	 * string.
	 */
	public String makeRPC03(ExtMsg_RPC03VO vo) {
		String result = "";
		String makeMsg = "";
		int command = -99;
		
		try {
			makeMsg = "!--RPC,";
			if(vo.getRPCCommandList().size() != 16) {
				return result;
			}
			
			for(int i = 0; i < 16; i++) {
				
				command = vo.getRPCCommandItem(i);
				
				if(command == -99) {
					return result;
				}
				
				makeMsg = makeMsg + String.valueOf(command);
				// No comma follows the value at index 15, so the text ends in a digit right before
				// "*".
				if(i != 15) {
					makeMsg = makeMsg + ",";
				}
			}

			makeMsg = makeMsg + "*" + GmtUtils.makeCRC(makeMsg);
			result = makeMsg;
		} catch (Exception e) {
			result = "";
		}
		return result;
	}

	/**
	 * Wraps an inner message in the frame that parse reads. The header has six fields: type, VTS
	 * ID, BSID, P or S, a fixed 0, and the time as yyyyMMddHHmmss. Then come "|", the inner
	 * message, "*" and the checksum of all preceding text. In parse, the P/S field lands in the
	 * item index and the 0 in the filtering flag. An empty inner message or an exception returns
	 * an empty string.
	 */
	public String makeExtMsg(String msgType, String IECMsg, String VTSID, String BSID, boolean isPrimary,
			LocalDateTime msgDT) {
		String result = "";
		String makeMsg = "";
		String chkVTSID = "";
		String primary = "";
		String msgTime = "";
		String msgTypeTmp = "";

		try {
			if (IECMsg.equals("")) {
				return result;
			}

			chkVTSID = VTSID;
			// The prefix test ignores case, so "vts01" is kept as is while "01" becomes "VTS01".
			if (!VTSID.toUpperCase().startsWith("VTS")) {
				chkVTSID = "VTS" + VTSID;
			}

			if (isPrimary) {
				primary = "P";
			} else {
				primary = "S";
			}

			msgTime = msgDT.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));

			msgTypeTmp = msgType;
			// $ALR01 is sent as $AIALR. getExtType maps that form to ALR through characters 3-5,
			// and getHeaderMsgNo numbers it 1.
			if (msgTypeTmp.equals("$ALR01")) {
				msgTypeTmp = "$AIALR";
			}

			makeMsg = msgTypeTmp + "," + chkVTSID + "," + BSID + "," + primary + ",0," + msgTime + "|" + IECMsg;
			makeMsg = makeMsg + "*" + GmtUtils.makeCRC(makeMsg);
			result = makeMsg;
		} catch (Exception e) {
			result = "";
		}
		return result;
	}

	/**
	 * Returns true only when the frame, checksum, header and the type-specific parser all succeed.
	 * Every false return leaves the result, header and data reset by init, while the type's
	 * message object may keep what its parser wrote.
	 */
	public boolean parse(String msg) {
		boolean result = false;
		String[] sArr = null;
		String[] sHeaderArr = null;

		try {
			// Parse를 수행하기 전에 PResultVO를 초기화 해야 한다.
			pResult.setMsgType(ExtType.FAIL);
			pResult.setID(-1);
			pResult.setMsgTypeStr("");

			// init overwrites the values set just above, so each early return below leaves the
			// NONE/-1/empty state.
			this.init();

			if (msg.equals("")) {
				return result;
			}

			// Data 부분 분리
			sArr = msg.split("\\|");
			// Exactly one "|" is allowed; an inner message that itself contains "|" splits into
			// more parts and is rejected.
			if (sArr.length != 2) {
				return result;
			}

			if (!GmtUtils.checkCRC(msg, "*")) {
				return result;
			}

			String headerStr = sArr[0];
			// Drops the final three characters of the data part. Data shorter than three
			// characters throws here and is handled by the catch.
			String dataStr = sArr[1].substring(0, sArr[1].length() - 3);

			// Header 부분 체크
			sHeaderArr = headerStr.split(",");
			// Exactly six header fields are required, the count makeExtMsg writes.
			if (sHeaderArr.length != 6) {
				return result;
			}

			pResult.setMsgType(this.getExtType(msg));
			pResult.setID(this.getHeaderMsgNo(msg));
			pResult.setMsgTypeStr(this.getHeaderTypeStr(msg));

			// An unknown type, a missing number or empty type text rejects the message. For
			// example "$RES--" classifies as RES, but its number -1 stops it here.
			if (pResult.getMsgType() == ExtType.NONE | pResult.getID() == -1 | pResult.getMsgTypeStr().equals("")) {
				this.init();
				return result;
			}

			// header 값 세팅
			header.setStartFlag(sHeaderArr[0].substring(0, 1));
			// The first header field is split after its first character: "$RES01" gives start flag
			// "$" and PID "RES01".
			header.setPID(sHeaderArr[0].substring(1, sHeaderArr[0].length()));
			header.setVTSID(sHeaderArr[1]);
			header.setBSID(sHeaderArr[2]);
			// A time not matching yyyyMMddHHmmss throws DateTimeParseException, and the catch
			// below resets everything.
			header.setPacketTime(
					(LocalDateTime.parse(sHeaderArr[5], DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))));
			header.setItemIndex(sHeaderArr[3]);
			header.setFilteringFlag(sHeaderArr[4]);

			header.setPResultVO(pResult);

			// DATA Parsing
			data = dataStr;

			// NET, STT, STA, CTR, SYN and CAB are classified but have no case here, so they reach
			// default and parse returns false.
			switch (pResult.getMsgType()) {

			case ETC:
				if (parseETC(dataStr)) {
					result = true;
				}
				break;
			case IEC:
				if (parseIEC(dataStr)) {
					result = true;
				}
				break;
			case ALR:
				if (parseALR(dataStr)) {
					result = true;
				}
				break;
			case ABK:
				if (parseABK(dataStr)) {
					result = true;
				}
				break;
			case SND:
				if (parseSND(dataStr, pResult.getID())) {
					result = true;
				}
				break;
			case RES:
				if (parseRES(dataStr, pResult.getID())) {
					result = true;
				}
				break;
			case SLT:
				if (parseSLT(dataStr)) {
					result = true;
				}
				break;
			case CON:
				if (parseCON(dataStr)) {
					result = true;
				}
				break;
			case RPC:
				if (parseRPC(dataStr, pResult.getID())) {
					result = true;
				}
				break;
			case UPS:
				if (parseUPS(dataStr, pResult.getID())) {
					result = true;
				}
				break;
			default:
				break;
			}

			if (!result) {
				this.init();
			}

		} catch (Exception e) {
			this.init();
		}

		return result;
	}

}
