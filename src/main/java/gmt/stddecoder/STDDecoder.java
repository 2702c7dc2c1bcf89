/*
 * Decodes '$'-prefixed text messages into a StdVO wrapper whose GmtSTDType tag says which detail
 * object it carries. The two public entry points, parse7x and parse7xExt, read the three-character
 * prefix to choose a sensor parser for pipe-separated payloads (parseLTEM, parseDMFHF, parseVPASS,
 * parseVHF). Otherwise they decode fixed-width payloads, choosing the layout from the packet id at
 * index 3 and the message type at 39–40. Every parser cuts the date from columns 16–29 of a
 * 44-character header and passes it to str2DateTime. A call ends in one of three ways: a filled
 * StdVO, a StdVO tagged prFail for an unsupported layout or a wrong field count, or null when a
 * value fails a range or sentinel check.
 */
package gmt.stddecoder;

import gmt.common.util.GmtUtils;
import gmt.stddecoder.type.GmtSTDType;
import gmt.stddecoder.vo.AtoNVO;
import gmt.stddecoder.vo.DMFHFDistressVO;
import gmt.stddecoder.vo.DMFHFDynamicVO;
import gmt.stddecoder.vo.DMFHFStaticVO;
import gmt.stddecoder.vo.DynamicVO;
import gmt.stddecoder.vo.LTEMDynamicVO;
import gmt.stddecoder.vo.LTEMSosVO;
import gmt.stddecoder.vo.LTEMStaticVO;
import gmt.stddecoder.vo.SARVO;
import gmt.stddecoder.vo.SHDynamicVO;
import gmt.stddecoder.vo.SHStaticVO;
import gmt.stddecoder.vo.StaticVO;
import gmt.stddecoder.vo.StdVO;
import gmt.stddecoder.vo.VPassDynamicVO;
import gmt.stddecoder.vo.VPassStaticVO;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Holds no instance fields; each call builds new value objects from the input string alone, so
 * results depend only on the argument.
 */
public class STDDecoder {
    
    /*
    * 기본 수신 데이터 파싱
    * @param data 수신데이터
    * 
    */
    public Object parse7x(String data) {
        
        // The wrapper created here is filled only by the fixed-width branches; the sensor branches
        // replace it with whatever their parser returns, which may be a prFail wrapper or null.
        StdVO stdVO = new StdVO();
        // Any exception raised while slicing or parsing is printed and rethrown by the catch
        // below. Examples are NumberFormatException on a non-numeric field,
        // StringIndexOutOfBoundsException on a short message and NullPointerException for null
        // data. Callers of parse7x must therefore handle exceptions, while parse7xExt turns them
        // into null.
        try {
            // check validation
            if (data.length() <= 0) {
                // Empty input gives null. A one- or two-character string starting with '$' passes
                // these checks, then throws at the three-character prefix reads below.
                return null;
            }

            else if (!data.substring(0, 1).equals("$")) {
                // Input that does not begin with '$' is ignored with null rather than an
                // exception.
                return null;
            }

            // Prefix "$82" goes to the LTEM parser, and its result is returned as is, including a
            // prFail wrapper or null.
            if (data.substring(0, 3).equals("$82")) {
                stdVO = parseLTEM(data);
                return stdVO;
            } else if (data.substring(0, 3).equals("$92")) {
                // Prefix "$92" goes to the DMFHF parser, whose packet ids 4, 5 and 6 choose
                // distress, dynamic or static payloads.
                stdVO = parseDMFHF(data);
                return stdVO;
            } else if (data.substring(0, 3).equals("$90")) {
                // Prefix "$90" goes to the VPASS parser. The fixed-width branches below are
                // reached only when none of these prefixes match.
                stdVO = parseVPASS(data);
                return stdVO;
                
            } else if (data.substring(0, 3).equals("$17") || data.substring(0, 3).equals("$19")) {
                // "$17" and "$19" share one parser; inside it, sensor "17" also appends the area
                // id to the ship id.
                stdVO = parseVHF(data);
                return stdVO;
            }

            // 공통부분
            // TargetSensor / PacketID / ShipID / DateTime / AreaID / MsgType / DataLen
            // 1,2 3 4-15 16-29 30-38 39-40 41-43
            else if (data.substring(3, 4).equals("5")) {// 동적정보

                // Packet "5" splits three ways by message type: "15" is the SAR layout, "19" the
                // AToN layout and any other value the generic dynamic layout below.
                if (data.substring(39, 41).equals("15")) { // 수색구조
                    SARVO sarVO = new SARVO();
                    sarVO.setTargetSensor(data.substring(1, 3).trim());
                    sarVO.setPacketID(data.substring(3, 4).trim());
                    sarVO.setShipID(data.substring(4, 16).trim());
                    // The header date must be exactly 14 characters after trimming. Any other
                    // length, or an empty slice, makes str2DateTime return GmtUtils.defaultTime()
                    // instead of failing.
                    sarVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
                    sarVO.setAreaID(data.substring(30, 39).trim());
                    sarVO.setMsgType(data.substring(39, 41).trim());
                    sarVO.setDataLength(data.substring(41, 44).trim());

                    // 고도 ~ 출력상태
                    // Altitude / PosAcc / Longitude /Latitude / SOG / COG / NaviStatus
                    // 44-47 48 49-58 59-67 68-71 72-75 76-77
                    sarVO.setAltitude(Integer.parseInt(data.substring(44, 48).trim()));
                    // PosAcc is a single character, so the -9999 check below compares against a
                    // value that one digit cannot produce; only the parse itself rejects bad input
                    // here.
                    sarVO.setPosAcc(Integer.parseInt(data.substring(48, 49).trim()));
                    // The raw integer coordinates are kept for the range checks, and scaled
                    // doubles are stored beside them.
                    sarVO.setLonInt(Integer.parseInt(data.substring(49, 59).trim()));
                    sarVO.setLatInt(Integer.parseInt(data.substring(59, 68).trim()));
                    // Scaling divides the raw integer by 600000: raw 76200000 gives 127.0, and raw
                    // 22200000 gives 37.0 for latitude.
                    sarVO.setLon(Double.parseDouble(data.substring(49, 59).trim()) / 600000);
                    sarVO.setLat(Double.parseDouble(data.substring(59, 68).trim()) / 600000);
                    // In this SAR branch SOG is stored as read, without scaling, while COG is
                    // divided by 10 at once; for example "2705" becomes 270.5.
                    sarVO.setSOG(Double.parseDouble(data.substring(68, 72).trim()));
                    sarVO.setCOG(Double.parseDouble(data.substring(72, 76).trim()) / 10);
                    sarVO.setNaviStatus(Integer.parseInt(data.substring(76, 78).trim()));

                    
                    // Each field equal to the sentinel -9999, or -999999999 for coordinates,
                    // rejects the whole message with null. These checks run only after every parse
                    // has succeeded, so a non-numeric field has already thrown instead of reaching
                    // them.
                    if (sarVO.getAltitude() == -9999) {
                        return null;
                    }
                    if (sarVO.getPosAcc() == -9999) {
                        return null;
                    }
                    if (sarVO.getLonInt() == -999999999) {
                        return null;
                    }
                    if (sarVO.getLatInt() == -999999999) {
                        return null;
                    }
                    if (sarVO.getSOG() == -9999) {
                        return null;
                    }
                    if (sarVO.getCOG() == -999.9) { // COG is already divided by 10
                        return null;
                    }
                    if (sarVO.getNaviStatus() == -9999) {
                        return null;

                    }
                    
                    // Upper limits only: altitude above 4095 is rejected. Raw longitude above
                    // 108600000 (181 after the /600000 scaling) is rejected, and so is raw
                    // latitude above 54600000 (91 after scaling). Negative values other than the
                    // sentinels pass.
                    if (sarVO.getAltitude() > 4095){
                        return null;
                    }
                    if (sarVO.getLonInt() > 108600000)
                        return null;
                    if (sarVO.getLatInt() > 54600000)
                        return null;
                    if (sarVO.getSOG() > 1023)
                        return null;

                    // The tag and the detail object are set together; the tag is the only record
                    // in StdVO of which detail setter was used.
                    stdVO.setStdType(GmtSTDType.prSAR);
                    stdVO.setSarVO(sarVO);
                    return stdVO;

                } else if (data.substring(39, 41).equals("19")) { // AToN
                    // AToN fixed-width layout for packet "5" with message type "19"; the header
                    // slices match the SAR branch.
                    AtoNVO atoNVO = new AtoNVO();
                    atoNVO.setTargetSensor(data.substring(1, 3).trim());
                    atoNVO.setPacketID(data.substring(3, 4).trim());
                    atoNVO.setShipID(data.substring(4, 16).trim());
                    atoNVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
                    atoNVO.setAreaID(data.substring(30, 39).trim());
                    atoNVO.setMsgType(data.substring(39, 41).trim());
                    atoNVO.setDataLength(data.substring(41, 44).trim());

                    // ATON Type
                    // Mode / AToNType / Name / PosAcc / Longitude / Latitude / DimA / DimB / DimC
                    // / DimD / EPFD / OffPos / Reserved / Raim
                    // 44 / 45-46 / 47-80 / 81 / 82-91 / 92-100 / 101-103 / 104-106 / 107-109 /
                    // 110-112 / 113-114 / 115 / 116-118 / 119
                    atoNVO.setMode(Integer.parseInt(data.substring(44, 45).trim()));
                    atoNVO.setAToNType(Integer.parseInt(data.substring(45, 47).trim()));
                    // The name spans 34 columns and is trimmed, so space padding on either side is
                    // removed before storing.
                    atoNVO.setName(data.substring(47, 81).trim());
                    atoNVO.setPosAcc(Integer.parseInt(data.substring(81, 82).trim()));
                    // The coordinates are read from columns 82–100 and stored raw and scaled, with
                    // the same /600000 rule as the SAR branch.
                    atoNVO.setLonInt(Integer.parseInt(data.substring(82, 92).trim()));
                    atoNVO.setLatInt(Integer.parseInt(data.substring(92, 101).trim()));
                    atoNVO.setLon(Double.parseDouble(data.substring(82, 92).trim()) / 600000);
                    atoNVO.setLat(Double.parseDouble(data.substring(92, 101).trim()) / 600000);
                    atoNVO.setDimA(Integer.parseInt(data.substring(101, 104).trim()));
                    atoNVO.setDimB(Integer.parseInt(data.substring(104, 107).trim()));
                    atoNVO.setDimC(Integer.parseInt(data.substring(107, 110).trim()));
                    atoNVO.setDimD(Integer.parseInt(data.substring(110, 113).trim()));
                    atoNVO.setEPFD(Integer.parseInt(data.substring(113, 115).trim()));
                    atoNVO.setOffPos(Integer.parseInt(data.substring(115, 116).trim()));
                    // Reserved is kept as trimmed text and never validated.
                    atoNVO.setReserved(data.substring(116, 119).trim());
                    atoNVO.setRaim(Integer.parseInt(data.substring(119, 120).trim()));

                    // check error
                    if (atoNVO.getMode() == -9999)
                        return null;
                    if (atoNVO.getAToNType() == -9999)
                        return null;
                    if (atoNVO.getPosAcc() == -9999)
                        return null;
                    if (atoNVO.getLonInt() == -999999999)
                        return null;
                    if (atoNVO.getLatInt() == -999999999)
                        return null;
                    if (atoNVO.getDimA() == -9999)
                        return null;
                    if (atoNVO.getDimB() == -9999)
                        return null;
                    if (atoNVO.getDimC() == -9999)
                        return null;
                    if (atoNVO.getDimD() == -9999)
                        return null;
                    if (atoNVO.getEPFD() == -9999)
                        return null;
                    if (atoNVO.getOffPos() == -9999)
                        return null;
                    if (atoNVO.getRaim() == -9999)
                        return null;
                    // Mode, PosAcc and Raim are flags, and only 0 or 1 pass; a Mode of 2 returns
                    // null. AToNType, dimensions, EPFD and OffPos are checked only against -9999.
                    if (atoNVO.getMode() != 0 && atoNVO.getMode() != 1)
                        return null;
                    if (atoNVO.getPosAcc() != 0 && atoNVO.getPosAcc() != 1)
                        return null;
                    if (atoNVO.getRaim() != 0 && atoNVO.getRaim() != 1)
                        return null;
                    
                    // The same coordinate upper limits as SAR apply, and there is no lower limit
                    // beyond the sentinel.
                    if (atoNVO.getLonInt() > 108600000)
                        return null;
                    if (atoNVO.getLatInt() > 54600000)
                        return null;

                    stdVO.setStdType(GmtSTDType.prAToN);
                    stdVO.setAtoNVO(atoNVO);
                    return stdVO;
                    
                } else {
                    // Generic dynamic layout, used for every packet-5 message type other than "15"
                    // and "19".
                    DynamicVO dynamicVO = new DynamicVO();
                    dynamicVO.setTargetSensor(data.substring(1, 3).trim());
                    dynamicVO.setPacketID(data.substring(3, 4).trim());
                    dynamicVO.setShipID(data.substring(4, 16).trim());
                    dynamicVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
                    dynamicVO.setAreaID(data.substring(30, 39).trim());
                    dynamicVO.setMsgType(data.substring(39, 41).trim());
                    dynamicVO.setDataLength(data.substring(41, 44).trim());

                    // Mode
                    dynamicVO.setMode(Integer.parseInt(data.substring(44, 45).trim()));

                    // 회전율 ~ HDG
                    // ROT / SOG / PosAcc / Longitude / Latitude / COG / HDG
                    // 45-48 / 49-52 / 53 / 54-63 / 64-72 / 73-76 / 77-79
                    dynamicVO.setRot(Integer.parseInt(data.substring(45, 49).trim()));
                    // SOG and COG stay raw until after validation, so the 1023 SOG limit and the
                    // sentinel checks compare the unscaled numbers.
                    dynamicVO.setSog(Integer.parseInt(data.substring(49, 53).trim()));
                    dynamicVO.setPosacc(Integer.parseInt(data.substring(53, 54).trim()));
                    dynamicVO.setLonInt(Integer.parseInt(data.substring(54, 64).trim()));
                    dynamicVO.setLatInt(Integer.parseInt(data.substring(64, 73).trim()));
                    dynamicVO.setLongitude(Double.parseDouble(data.substring(54, 64).trim()) / 600000);
                    dynamicVO.setLatitude(Double.parseDouble(data.substring(64, 73).trim()) / 600000);
                    dynamicVO.setCog(Integer.parseInt(data.substring(73, 77).trim()));
                    // Heading takes three columns, so values from 0 to 999 can be read; the check
                    // below narrows them.
                    dynamicVO.setHeading(Integer.parseInt(data.substring(77, 80).trim()));

                    // check error
                    if (dynamicVO.getMode() == -9999)
                        return null;
                    if (dynamicVO.getRot() == -9999)
                        return null;

                    if (dynamicVO.getSog() == -9999)
                        return null;
                    if (dynamicVO.getPosacc() == -9999)
                        return null;
                    if (dynamicVO.getLonInt() == -999999999)
                        return null;
                    if (dynamicVO.getLatInt() == -999999999)
                        return null;
                    if (dynamicVO.getCog() == -9999)
                        return null;
                    if (dynamicVO.getHeading() == -9999)
                        return null;

                    // Applies to raw SOG: raw 1023 passes and becomes 1023/10 after scaling, while
                    // raw 1024 is rejected.
                    if (dynamicVO.getSog() > 1023)
                        return null;
                    if (dynamicVO.getLonInt() > 108600000)
                        return null;
                    if (dynamicVO.getLatInt() > 54600000)
                        return null;
                    // Heading passes when it is 0–359 or exactly 511; 360 and 510 are rejected,
                    // 511 passes. Negative headings other than -9999 are not caught by this test.
                    if ((dynamicVO.getHeading() > 359) && (dynamicVO.getHeading() != 511))
                        return null;

                    // Scaling comes after the checks so that they see raw values. The zero test
                    // skips a division that would change nothing; raw SOG 125 becomes 125/10, and
                    // raw COG 3599 becomes 3599/10.
                    if (dynamicVO.getSog() != 0)
                        dynamicVO.setSog(dynamicVO.getSog() / 10);
                    if (dynamicVO.getCog() != 0)
                        dynamicVO.setCog(dynamicVO.getCog() / 10);

                    stdVO.setStdType(GmtSTDType.prDynamic);
                    stdVO.setDynamicVO(dynamicVO);
                    return stdVO;
                }
                
            } else if (data.substring(3, 4).equals("6")) { // 정적정보
                // Under packet "6" only message type "12" is decoded. Any other type returns a
                // StdVO tagged prFail with no detail object, which differs from the null used for
                // bad values.
                if (data.substring(39, 41).equals("12")) {

                    StaticVO staticVO = new StaticVO();
                    staticVO.setTargetSensor(data.substring(1, 3).trim());
                    staticVO.setPacketID(data.substring(3, 4).trim());
                    staticVO.setShipID(data.substring(4, 16).trim());
                    staticVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
                    staticVO.setAreaID(data.substring(30, 39).trim());
                    staticVO.setMsgType(data.substring(39, 41).trim());
                    staticVO.setDataLength(data.substring(41, 44).trim());

                    // IMO No. ~ Draught
                    staticVO.setImo(data.substring(44, 53).trim());
                    // Name (30 columns), call sign (7) and VMS type (4) are kept as trimmed text
                    // without checks.
                    staticVO.setName(data.substring(53, 83).trim());
                    staticVO.setCallsign(data.substring(83, 90).trim());
                    staticVO.setVmsType(data.substring(90, 94).trim());
                    // Dimensions A–D are three-column integers, checked only against -9999.
                    staticVO.setDimA(Integer.parseInt(data.substring(94, 97).trim()));
                    staticVO.setDimB(Integer.parseInt(data.substring(97, 100).trim()));
                    staticVO.setDimC(Integer.parseInt(data.substring(100, 103).trim()));
                    staticVO.setDimD(Integer.parseInt(data.substring(103, 106).trim()));
                    // Draught is read as a double from four columns and divided by 10 after the
                    // sentinel check, so "0085" becomes 8.5.
                    staticVO.setDraught(Double.parseDouble(data.substring(106, 110).trim()));

                    // check error
                    if (staticVO.getDimA() == -9999)
                        return null;
                    if (staticVO.getDimB() == -9999)
                        return null;
                    if (staticVO.getDimC() == -9999)
                        return null;
                    if (staticVO.getDimD() == -9999)
                        return null;
                    if (staticVO.getDraught() == -9999)
                        return null;

                    if (staticVO.getDraught() != 0)
                        staticVO.setDraught(staticVO.getDraught() / 10);

                    stdVO.setStdType(GmtSTDType.prStatic);
                    stdVO.setStaticVO(staticVO);
                    return stdVO;
                } else {
                    // The wrapper carries only the prFail tag; every detail object is left unset.
                    stdVO.setStdType(GmtSTDType.prFail);
                    return stdVO;
                }
                
            } else {
                // Packet ids other than 5 and 6 give null on the fixed-width path, including 4,
                // which only the LTEM and DMFHF parsers handle.
                return null;
            }
        } catch (Exception e) {
            // The message goes to standard output and the same exception is rethrown, so the
            // caller still sees the failure.
            System.out.println("parse Error!! : " + e.getMessage());
            throw e;
        }
    }

    /*
    * 확장 수신 데이터 파싱
    * @param data 수신데이터
    * 
    */
    public Object parse7xExt(String data) {

        // This extended variant reads more fields after the basic ones in each fixed-width layout:
        // communication state, flags, base-station time and a sub-second timestamp. On any
        // exception it returns null instead of rethrowing.
        StdVO mainVO = new StdVO();
        // The try also covers the payload slice computed below, so a message shorter than 47
        // characters ends as null through the catch.
        try {

            // check validation
            if (data.length() <= 0) {
                return null;
            }

            else if (!data.substring(0, 1).equals("$")) {
                return null;
            }

        // The payload is everything after the 44-character header minus the last three characters;
        // a 150-character message gives 103. Its length gates each layout below, while fields are
        // still read by absolute index into data.
        String parseData = data.substring(44, (data.length() - 3));
        int dataLength = parseData.length();

            // Only "$90", "$17" and "$19" go to sensor parsers here. "$82" and "$92" messages fall
            // through to the packet-id branches below and are read as fixed-width.
            if (data.substring(0, 3).equals("$90")) {
                // Exceptions from parseVPASS are caught at the end of this method and become null
                // here, unlike in parse7x.
                mainVO = parseVPASS(data);
                return mainVO;
            } else if (data.substring(0, 3).equals("$17") || data.substring(0, 3).equals("$19")) {
                mainVO = parseVHF(data);
                return mainVO;
            }

            if (data.substring(3, 4).equals("5")) {
                if (data.substring(39, 41).equals("15")) { // 수색구조
                    // A SAR payload needs at least 78 characters. When the data is shorter than
                    // any index read below, substring throws and the catch returns null.
                    if (dataLength < 78)
                        return null;
                    SARVO sarVO = new SARVO();
                    sarVO.setTargetSensor(data.substring(1, 3).trim());
                    sarVO.setPacketID(data.substring(3, 4).trim());
                    sarVO.setShipID(data.substring(4, 16).trim());
                    sarVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
                    sarVO.setAreaID(data.substring(30, 39).trim());
                    sarVO.setMsgType(data.substring(39, 41).trim());
                    sarVO.setDataLength(data.substring(41, 44).trim());
                    // 고도 ~ 출력상태
                    // Altitude / PosAcc / Longitude /Latitude / SOG / COG / NaviStatus
                    // 44-47 48 49-58 59-67 68-71 72-75 76-77
                    sarVO.setAltitude(Integer.parseInt(data.substring(44, 48).trim()));
                    sarVO.setPosAcc(Integer.parseInt(data.substring(48, 49).trim()));
                    sarVO.setLonInt(Integer.parseInt(data.substring(49, 59).trim()));
                    sarVO.setLatInt(Integer.parseInt(data.substring(59, 68).trim()));
                    sarVO.setLon(Double.parseDouble(data.substring(49, 59).trim()) / 600000);
                    sarVO.setLat(Double.parseDouble(data.substring(59, 68).trim()) / 600000);
                    sarVO.setSOG(Double.parseDouble(data.substring(68, 72).trim()));
                    // Unlike parse7x, COG is stored raw here. It is divided by 10 only after
                    // validation, so the -9999 check compares the unscaled value.
                    sarVO.setCOG(Double.parseDouble(data.substring(72, 76).trim()));
                    sarVO.setNaviStatus(Integer.parseInt(data.substring(76, 78).trim()));

                    // 통신상태 ~ keepflag
                    // commstate/syncstate/slottimeout/submessage/slotinc/numberofslot/slotoffset/keepflag
                    // 78-78 / 79-79 / 80-80 / 81-85 / 86-90 / 91-91 / 92-96 / 97-97
                    sarVO.setCommState(data.substring(78, 79).trim());
                    sarVO.setSyncState(data.substring(79, 80).trim());
                    sarVO.setSlotTimeOut(data.substring(80, 81).trim());
                    sarVO.setSubMessage(data.substring(81, 86).trim());
                    sarVO.setSlotInc(data.substring(86, 91).trim());
                    sarVO.setNumberOffSlot(data.substring(91, 92).trim());
                    sarVO.setSlotOffSet(data.substring(92, 97).trim());
                    sarVO.setKeepFlag(data.substring(97, 98).trim());

                    // 고도센서 타입 ~ 타임스탬프(초)
                    // altitudesersor/dte/modeflag/raim/isrepeat/bsUTCStr/timeStamp
                    // 98-98 / 99-99 / 100-100 / 101-101 / 102-102 / 103-116 / 117-118
                    sarVO.setAltitudeSesor(Integer.parseInt(data.substring(98, 99).trim()));
                    // DTE, ModeFlag, Raim and IsRepeat are one-digit integers; their allowed sets
                    // are enforced after all parsing.
                    sarVO.setDte(Integer.parseInt(data.substring(99, 100).trim()));
                    sarVO.setModeFlag(Integer.parseInt(data.substring(100, 101).trim()));
                    sarVO.setRaim(Integer.parseInt(data.substring(101, 102).trim()));
                    sarVO.setIsRepeat(Integer.parseInt(data.substring(102, 103).trim()));
                    // Base-station UTC is 14 characters at columns 103–116, kept as text and also
                    // converted below without milliseconds.
                    sarVO.setBsUTCStr(data.substring(103, 117).trim());
                    sarVO.setTimeStamp(Integer.parseInt(data.substring(117, 119).trim()));

                    // 타임스탬프(밀리초)
                    sarVO.setmSec(Integer.parseInt(data.substring(119, 122).trim()));

                    // A base-station string that is empty or not 14 characters becomes
                    // GmtUtils.defaultTime() rather than an error.
                    sarVO.setBsUTC(str2DateTime(sarVO.getBsUTCStr(), false));

                    // Sentinel rejections run before the range checks, so a -9999 field returns
                    // null even when a later rule would also reject it.
                    if (sarVO.getAltitude() == -9999)
                        return null;
                    if (sarVO.getPosAcc() == -9999)
                        return null;
                    if (sarVO.getLonInt() == -999999999)
                        return null;
                    if (sarVO.getLatInt() == -999999999)
                        return null;
                    if (sarVO.getSOG() == -9999)
                        return null;
                    if (sarVO.getCOG() == -9999)
                        return null;
                    if (sarVO.getNaviStatus() == -9999)
                        return null;

                    if (sarVO.getAltitudeSesor() == -9999)
                        return null;
                    if (sarVO.getDte() == -9999)
                        return null;
                    if (sarVO.getRaim() == -9999)
                        return null;
                    if (sarVO.getIsRepeat() == -9999)
                        return null;
                    if (sarVO.getTimeStamp() == -9999)
                        return null;
                    if (sarVO.getmSec() == -9999)
                        return null;

                    // The range rules: altitude at most 4095, timestamp at most 63, milliseconds
                    // at most 999, plus the usual coordinate and SOG limits. ModeFlag has no -9999
                    // check, but its 0/1 rule below rejects -9999 anyway.
                    if (sarVO.getAltitude() > 4095)
                        return null;
                    if (sarVO.getLonInt() > 108600000)
                        return null;
                    if (sarVO.getLatInt() > 54600000)
                        return null;
                    if (sarVO.getSOG() > 1023)
                        return null;
                    if (sarVO.getTimeStamp() > 63)
                        return null;
                    if (sarVO.getmSec() > 999)
                        return null;
                    if ((sarVO.getAltitudeSesor() != 0 && sarVO.getAltitudeSesor() != 1))
                        return null;
                    if ((sarVO.getDte() != 0 && sarVO.getDte() != 1))
                        return null;
                    if ((sarVO.getModeFlag() != 0 && sarVO.getModeFlag() != 1))
                        return null;
                    if ((sarVO.getRaim() != 0 && sarVO.getRaim() != 1))
                        return null;
                    // IsRepeat accepts 0 through 3; a value of 4 returns null.
                    if ((sarVO.getIsRepeat() != 0 && sarVO.getIsRepeat() != 1 && sarVO.getIsRepeat() != 2
                            && sarVO.getIsRepeat() != 3))
                        return null;

                    // COG is scaled only after all checks, so raw 2705 becomes 270.5, and zero is
                    // left untouched.
                    if (sarVO.getCOG() != 0)
                        sarVO.setCOG(sarVO.getCOG() / 10);

                    // The DateTime set from the header is overwritten here with a 17-character
                    // string: the 14 header digits plus mSec zero-padded to three. An mSec of 7
                    // appends "007" and yields 7,000,000 nanoseconds. A header slice that is not
                    // 14 characters fails the length test and gives defaultTime.
                    sarVO.setDateTime(str2DateTime(data.substring(16, 30).trim() + String.format("%03d", sarVO.getmSec()), true));
                    mainVO.setStdType(GmtSTDType.prSAR);
                    mainVO.setSarVO(sarVO);
                    return mainVO;
                } else if (data.substring(39, 41).equals("19")) { // AToN
                    // An AToN payload needs at least 100 characters; reads beyond the data throw
                    // and the catch returns null.
                    if (dataLength < 100)
                        return null;
                    AtoNVO atoNVO = new AtoNVO();

                    atoNVO.setTargetSensor(data.substring(1, 3).trim());
                    atoNVO.setPacketID(data.substring(3, 4).trim());
                    atoNVO.setShipID(data.substring(4, 16).trim());
                    atoNVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
                    atoNVO.setAreaID(data.substring(30, 39).trim());
                    atoNVO.setMsgType(data.substring(39, 41).trim());
                    atoNVO.setDataLength(data.substring(41, 44).trim());

                    // ATON Type
                    // Mode / AToNType / Name / PosAcc / Longitude / Latitude / DimA / DimB / DimC
                    // / DimD / EPFD / OffPos / Reserved / Raim
                    // 44 / 45-46 / 47-80 / 81 / 82-91 / 92-100 / 101-103 / 104-106 / 107-109 /
                    // 110-112 / 113-114 / 115 / 116-118 / 119
                    atoNVO.setMode(Integer.parseInt(data.substring(44, 45).trim()));
                    atoNVO.setAToNType(Integer.parseInt(data.substring(45, 47).trim()));
                    atoNVO.setName(data.substring(47, 81).trim());
                    atoNVO.setPosAcc(Integer.parseInt(data.substring(81, 82).trim()));
                    atoNVO.setLonInt(Integer.parseInt(data.substring(82, 92).trim()));
                    atoNVO.setLatInt(Integer.parseInt(data.substring(92, 101).trim()));
                    atoNVO.setLon(Double.parseDouble(data.substring(82, 92).trim()) / 600000);
                    atoNVO.setLat(Double.parseDouble(data.substring(92, 101).trim()) / 600000);
                    atoNVO.setDimA(Integer.parseInt(data.substring(101, 104).trim()));
                    atoNVO.setDimB(Integer.parseInt(data.substring(104, 107).trim()));
                    atoNVO.setDimC(Integer.parseInt(data.substring(107, 110).trim()));
                    atoNVO.setDimD(Integer.parseInt(data.substring(110, 113).trim()));
                    atoNVO.setEPFD(Integer.parseInt(data.substring(113, 115).trim()));
                    atoNVO.setOffPos(Integer.parseInt(data.substring(115, 116).trim()));
                    atoNVO.setReserved(data.substring(116, 119).trim());
                    atoNVO.setRaim(Integer.parseInt(data.substring(119, 120).trim()));

                    // AToN 상태 ~ 타임스탬프(밀리초)
                    // aToNStatus / VirtualFlag / isRepeat / bsUTCStr / TimeStamp / mSec
                    // 120-122 / 123-123 / 124-124 / 125-138 / 139-140 / 141-143
                    atoNVO.setaToNStatus(Integer.parseInt(data.substring(120, 123).trim()));
                    // VirtualFlag and IsRepeat are single digits, validated against {0,1} and
                    // {0,1,2,3} below.
                    atoNVO.setVirtualFlag(Integer.parseInt(data.substring(123, 124).trim()));
                    atoNVO.setIsRepeat(Integer.parseInt(data.substring(124, 125).trim()));
                    // The base-station string is stored as text only; unlike the SAR and dynamic
                    // branches, no LocalDateTime is derived from it here.
                    atoNVO.setBsUTCStr(data.substring(125, 139).trim());
                    atoNVO.setTimeStamp(Integer.parseInt(data.substring(139, 141).trim()));
                    // Milliseconds come from three columns at 141–143 and later feed the rebuilt
                    // DateTime.
                    atoNVO.setmSec(Integer.parseInt(data.substring(141, 144).trim()));

                    if (atoNVO.getMode() == -9999)
                        return null;
                    if (atoNVO.getAToNType() == -9999)
                        return null;
                    if (atoNVO.getPosAcc() == -9999)
                        return null;
                    if (atoNVO.getLonInt() == -999999999)
                        return null;
                    if (atoNVO.getLatInt() == -999999999)
                        return null;
                    if (atoNVO.getDimA() == -9999)
                        return null;
                    if (atoNVO.getDimB() == -9999)
                        return null;
                    if (atoNVO.getDimC() == -9999)
                        return null;
                    if (atoNVO.getDimD() == -9999)
                        return null;
                    if (atoNVO.getEPFD() == -9999)
                        return null;
                    if (atoNVO.getOffPos() == -9999)
                        return null;
                    if (atoNVO.getRaim() == -9999)
                        return null;

                    if (atoNVO.getaToNStatus() == -9999)
                        return null;
                    if (atoNVO.getVirtualFlag() == -9999)
                        return null;
                    if (atoNVO.getIsRepeat() == -9999)
                        return null;
                    if (atoNVO.getTimeStamp() == -9999)
                        return null;
                    if (atoNVO.getmSec() == -9999)
                        return null;

                    if (atoNVO.getLonInt() > 108600000)
                        return null;
                    if (atoNVO.getLatInt() > 54600000)
                        return null;

                    // A seconds timestamp above 63 returns null.
                    if (atoNVO.getTimeStamp() > 63)
                        return null;
                    if (atoNVO.getTimeStamp() > 999)
                        return null;
                    if ((atoNVO.getMode() != 0 && atoNVO.getMode() != 1))
                        return null;
                    if ((atoNVO.getPosAcc() != 0 && atoNVO.getPosAcc() != 1))
                        return null;
                    if ((atoNVO.getRaim() != 0 && atoNVO.getRaim() != 1))
                        return null;
                    // VirtualFlag must be 0 or 1, and IsRepeat 0 to 3.
                    if ((atoNVO.getVirtualFlag() != 0 && atoNVO.getVirtualFlag() != 1))
                        return null;
                    if ((atoNVO.getIsRepeat() != 0 && atoNVO.getIsRepeat() != 1 && atoNVO.getIsRepeat() != 2
                            && atoNVO.getIsRepeat() != 3))
                        return null;

                    // The header DateTime is replaced by one with milliseconds, built the same way
                    // as in the SAR branch.
                    atoNVO.setDateTime(
                            str2DateTime(data.substring(16, 30).trim() + String.format("%03d", atoNVO.getmSec()), true));

                    mainVO.setStdType(GmtSTDType.prAToN);
                    mainVO.setAtoNVO(atoNVO);

                    return mainVO;

                } else { // 동적정보
                    // Every packet-5 message type other than "15" and "19" lands here and needs a
                    // payload of at least 86 characters.
                    if (dataLength < 86)
                        return null;
                    DynamicVO dynamicVO = new DynamicVO();

                    dynamicVO.setTargetSensor(data.substring(1, 3).trim());
                    dynamicVO.setPacketID(data.substring(3, 4).trim());
                    dynamicVO.setShipID(data.substring(4, 16).trim());
                    dynamicVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
                    dynamicVO.setAreaID(data.substring(30, 39).trim());
                    dynamicVO.setMsgType(data.substring(39, 41).trim());
                    dynamicVO.setDataLength(data.substring(41, 44).trim());
                    // Mode and PosAcc are parsed without trim, so a space in that single column
                    // throws NumberFormatException and the catch returns null.
                    dynamicVO.setMode(Integer.parseInt(data.substring(44, 45)));
                    dynamicVO.setRot(Integer.parseInt(data.substring(45, 49).trim()));
                    dynamicVO.setSog(Integer.parseInt(data.substring(49, 53).trim()));
                    dynamicVO.setPosacc(Integer.parseInt(data.substring(53, 54)));
                    // The double and integer coordinates read the same slices; their order among
                    // these setters does not matter.
                    dynamicVO.setLongitude(Double.parseDouble(data.substring(54, 64).trim()) / 600000);
                    dynamicVO.setLatitude(Double.parseDouble(data.substring(64, 73).trim()) / 600000);
                    dynamicVO.setLonInt(Integer.parseInt(data.substring(54, 64).trim()));
                    dynamicVO.setLatInt(Integer.parseInt(data.substring(64, 73).trim()));
                    dynamicVO.setCog(Integer.parseInt(data.substring(73, 77).trim()));
                    dynamicVO.setHeading(Integer.parseInt(data.substring(77, 80).trim()));

                    // 통신상태 ~ keepflag
                    // CommState / SyncState / SlotTimeOut / SubMessage / SlotInc / NumberOfSlot
                    // / SlotOffSet / KeepFlag
                    // 80-80 / 81-81 / 82-82 / 83-87 / 88-92 / 93-93 / 94-98 / 99-99
                    dynamicVO.setCommState(data.substring(80, 81).trim());
                    dynamicVO.setSyncState(data.substring(81, 82).trim());
                    dynamicVO.setSlotTimeOut(data.substring(82, 83).trim());
                    dynamicVO.setSubMessage(data.substring(83, 88).trim());
                    dynamicVO.setSlotInc(data.substring(88, 93).trim());
                    dynamicVO.setNumberOfSlot(data.substring(93, 94).trim());
                    dynamicVO.setSlotOffSet(data.substring(94, 99).trim());
                    dynamicVO.setKeepFlag(data.substring(99, 100).trim());

                    // 항해상태 ~ CS&DSC
                    // NaviStatus / SpecialManoeuve / ClassBUnit / ClassBDisplay / ClassBBand /
                    // ClassBMsg22 / ClassBDSC
                    // 100-101 / 102-102 / 103-103 / 104-104 / 105-105 / 106-106 / 107-107
                    dynamicVO.setNaviStatus(Integer.parseInt(data.substring(100, 102).trim()));
                    dynamicVO.setSpecialManoeuve(Integer.parseInt(data.substring(102, 103).trim()));
                    // The five Class B fields are single characters kept as text and never
                    // checked.
                    dynamicVO.setClassBUnit(data.substring(103, 104).trim());
                    dynamicVO.setClassBDisplay(data.substring(104, 105).trim());
                    dynamicVO.setClassBBand(data.substring(105, 106).trim());
                    dynamicVO.setClassBMsg22(data.substring(106, 107).trim());
                    dynamicVO.setClassBDSC(data.substring(107, 108).trim());

                    // Mode ~ bSUTC
                    // ModeF / Raim / isRepeat / bSUTCStr
                    // 108-108 / 109-109 / 110-110 / 111-124
                    dynamicVO.setModeFlag(Integer.parseInt(data.substring(108, 109).trim()));
                    // Raim and IsRepeat follow ModeFlag; all three are validated as flag sets
                    // below.
                    dynamicVO.setRaim(Integer.parseInt(data.substring(109, 110).trim()));
                    dynamicVO.setIsRepeat(Integer.parseInt(data.substring(110, 111).trim()));
                    // The base-station time spans columns 111–124 and is converted without
                    // milliseconds, so a wrong length gives defaultTime.
                    dynamicVO.setbSUTCStr(data.substring(111, 125).trim());

                    dynamicVO.setbSUTC(str2DateTime(dynamicVO.getbSUTCStr(), false));

                    // 타임스탬프(초)
                    // 125-126
                    dynamicVO.setTimeStamp(Integer.parseInt(data.substring(125, 127).trim()));

                    // 타임스탬프(밀리초)
                    // 127-129
                    dynamicVO.setmSec(Integer.parseInt(data.substring(127, 130).trim()));

                    // Sentinel checks cover both the basic and the extended fields before any
                    // range rule runs.
                    if (dynamicVO.getMode() == -9999)
                        return null;
                    if (dynamicVO.getRot() == -9999)
                        return null;
                    if (dynamicVO.getSog() == -9999)
                        return null;
                    if (dynamicVO.getPosacc() == -9999)
                        return null;
                    if (dynamicVO.getLonInt() == -999999999)
                        return null;
                    if (dynamicVO.getLatInt() == -999999999)
                        return null;
                    if (dynamicVO.getCog() == -9999)
                        return null;
                    if (dynamicVO.getHeading() == -9999)
                        return null;

                    if (dynamicVO.getNaviStatus() == -9999)
                        return null;
                    if (dynamicVO.getSpecialManoeuve() == -9999)
                        return null;
                    if (dynamicVO.getRaim() == -9999)
                        return null;
                    if (dynamicVO.getIsRepeat() == -9999)
                        return null;
                    if (dynamicVO.getTimeStamp() == -9999)
                        return null;
                    if (dynamicVO.getmSec() == -9999)
                        return null;

                    // The range limits match the fixed-width dynamic branch: raw SOG at most 1023,
                    // coordinate upper bounds, and heading 0–359 or 511. Added to them are
                    // timestamp at most 63 and milliseconds at most 999.
                    if (dynamicVO.getSog() > 1023)
                        return null;
                    if (dynamicVO.getLonInt() > 108600000)
                        return null;
                    if (dynamicVO.getLatInt() > 54600000)
                        return null;
                    if (dynamicVO.getTimeStamp() > 63)
                        return null;
                    if (dynamicVO.getmSec() > 999)
                        return null;
                    if ((dynamicVO.getHeading() > 359) && (dynamicVO.getHeading() != 511))
                        return null;

                    // ModeFlag and Raim must be 0 or 1, and IsRepeat 0–3; ModeFlag has no sentinel
                    // check because -9999 fails this rule.
                    if ((dynamicVO.getModeFlag() != 0 && dynamicVO.getModeFlag() != 1))
                        return null;
                    if ((dynamicVO.getRaim() != 0 && dynamicVO.getRaim() != 1))
                        return null;
                    if ((dynamicVO.getIsRepeat() != 0 && dynamicVO.getIsRepeat() != 1 && dynamicVO.getIsRepeat() != 2
                            && dynamicVO.getIsRepeat() != 3))
                        return null;

                    // Raw SOG and COG are divided by 10 only after validation; zero values skip
                    // the division.
                    if (dynamicVO.getSog() != 0)
                        dynamicVO.setSog(dynamicVO.getSog() / 10);
                    if (dynamicVO.getCog() != 0)
                        dynamicVO.setCog(dynamicVO.getCog() / 10);

                    // Header time plus three-digit milliseconds gives a 17-character string for
                    // str2DateTime; mSec 250 becomes 250,000,000 nanoseconds.
                    dynamicVO.setDateTime(str2DateTime(data.substring(16, 30).trim() + String.format("%03d", dynamicVO.getmSec()), true));

                    mainVO.setStdType(GmtSTDType.prDynamic);
                    mainVO.setDynamicVO(dynamicVO);

                    return mainVO;
                }

            } else if (data.substring(3, 4).equals("6")) {
                // Packet "6" needs a payload of at least 108 characters. Unlike parse7x, any
                // message type is decoded here rather than only "12".
                if (dataLength < 108)
                    return null;
                StaticVO staticVO = new StaticVO();

                staticVO.setTargetSensor(data.substring(1, 3).trim());
                staticVO.setPacketID(data.substring(3, 4).trim());
                staticVO.setShipID(data.substring(4, 16).trim());
                staticVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
                staticVO.setAreaID(data.substring(30, 39).trim());
                staticVO.setMsgType(data.substring(39, 41).trim());
                staticVO.setDataLength(data.substring(41, 44).trim());

                // IMO No. ~ Destination
                // IMO_No / Name / CallSign / VMSType / DimA / DimB / DimC / DimD / Draught /
                // EPFD / ETA / Destination
                // 44-52 / 53-82 / 83-89 / 90-93 / 94-96 / 97-99 / 100-102 / 103-105 / 106-109
                // / 110-111 / 112-119 / 120-139
                staticVO.setImo(data.substring(44, 53).trim());
                // Name, call sign and VMS type are trimmed text from columns 53–93.
                staticVO.setName(data.substring(53, 83).trim());
                staticVO.setCallsign(data.substring(83, 90).trim());
                staticVO.setVmsType(data.substring(90, 94).trim());
                staticVO.setDimA(Integer.parseInt(data.substring(94, 97).trim()));
                staticVO.setDimB(Integer.parseInt(data.substring(97, 100).trim()));
                staticVO.setDimC(Integer.parseInt(data.substring(100, 103).trim()));
                staticVO.setDimD(Integer.parseInt(data.substring(103, 106).trim()));
                // Draught is parsed as a double and divided by 10 after the checks, so "0123"
                // becomes 12.3.
                staticVO.setDraught(Double.parseDouble(data.substring(106, 110).trim()));
                // EPFD is a two-digit integer, ETA is kept as eight characters of text, and the
                // destination is 20 trimmed characters.
                staticVO.setEpfd(Integer.parseInt(data.substring(110, 112).trim()));
                staticVO.setEtaStr(data.substring(112, 120).trim());
                staticVO.setDestination(data.substring(120, 140).trim());

                // DTE ~ AISVer
                // DTE / RAIM / PartNo / Vender / isRepeat / AISVer
                // 140-140 / 141-141 / 142-142 / 143-149 / 150-150 / 151-151
                staticVO.setDte(Integer.parseInt(data.substring(140, 141).trim()));
                // DTE and RAIM are single-digit flags, restricted to 0 or 1 below.
                staticVO.setRaim(Integer.parseInt(data.substring(141, 142).trim()));
                staticVO.setPartNo(Integer.parseInt(data.substring(142, 143).trim()));
                // The vendor field is seven columns of trimmed text and is not validated.
                staticVO.setVender(data.substring(143, 150).trim());
                staticVO.setIsRepeat(Integer.parseInt(data.substring(150, 151).trim()));
                // PartNo and AisVer are checked only against -9999, not against an allowed set.
                staticVO.setAisVer(Integer.parseInt(data.substring(151, 152).trim()));

                // Dimensions, draught and EPFD are rejected only when equal to -9999.
                if (staticVO.getDimA() == -9999)
                    return null;
                if (staticVO.getDimB() == -9999)
                    return null;
                if (staticVO.getDimC() == -9999)
                    return null;
                if (staticVO.getDimD() == -9999)
                    return null;
                if (staticVO.getDraught() == -9999)
                    return null;
                if (staticVO.getEpfd() == -9999)
                    return null;

                if (staticVO.getDte() == -9999)
                    return null;
                if (staticVO.getRaim() == -9999)
                    return null;
                if (staticVO.getPartNo() == -9999)
                    return null;
                if (staticVO.getIsRepeat() == -9999)
                    return null;
                if (staticVO.getAisVer() == -9999)
                    return null;

                // DTE and RAIM must be 0 or 1, and IsRepeat 0–3.
                if ((staticVO.getDte() != 0 && staticVO.getDte() != 1))
                    return null;
                if ((staticVO.getRaim() != 0 && staticVO.getRaim() != 1))
                    return null;
                if ((staticVO.getIsRepeat() != 0 && staticVO.getIsRepeat() != 1 && staticVO.getIsRepeat() != 2
                        && staticVO.getIsRepeat() != 3))
                    return null;

                // Draught scaling comes after validation, so the sentinel test sees the raw
                // number.
                if (staticVO.getDraught() != 0)
                    staticVO.setDraught(staticVO.getDraught() / 10);

                mainVO.setStdType(GmtSTDType.prStatic);
                mainVO.setStaticVO(staticVO);

                return mainVO;
            } else {
                // Packet ids other than 5 and 6 give null on this path.
                return null;
            }

        } catch (Exception e) {
            // After printing the message, null is returned. Callers therefore get the same null
            // for a thrown parse error as for a value that failed validation.
            System.out.println("parse Error!! : " + e.getMessage());
            return null;
        }
    }

    /**
     * Decodes "$90" messages: the 44-character header is fixed-width and the payload after it is
     * pipe-separated. Packet "5" yields a VPassDynamicVO, "6" a VPassStaticVO, and any other
     * packet a prFail wrapper. A wrong field count also gives prFail, a failed value check gives
     * null, and non-numeric fields throw to the calling entry point.
     */
    private StdVO parseVPASS(String data) {

        StdVO mainVO = new StdVO();
        // The two branch tests compare the same character, one through substring and one through
        // charAt.
        if (data.substring(3, 4).equals("5")) {
            VPassDynamicVO vpassDynamicVO = new VPassDynamicVO();

            vpassDynamicVO.setTargetSensor(data.substring(1, 3).trim());
            vpassDynamicVO.setPacketID(data.substring(3, 4).trim());
            vpassDynamicVO.setShipID(data.substring(4, 16).trim());
            vpassDynamicVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            vpassDynamicVO.setAreaID(data.substring(30, 39).trim());
            vpassDynamicVO.setMsgType(data.substring(39, 41).trim());
            vpassDynamicVO.setDataLength(data.substring(41, 44).trim());

            // The payload runs from index 44 to the end, including the trailing three characters
            // that are later cut from the last field.
            String strData = data.substring(44);

            // split takes a regular expression, so the bar is escaped. Trailing empty strings are
            // dropped, so a payload ending in "|" yields fewer than 18 parts and is tagged prFail.
            // Empty inner fields stay and make Integer.parseInt throw.
            String[] vparseList = strData.split("\\|");
            if (vparseList.length != 18) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            // The first eight fields are flags; each must later be 0 or 1.
            vpassDynamicVO.setGps(Integer.parseInt(vparseList[0].trim()));
            vpassDynamicVO.setOutPort(Integer.parseInt(vparseList[1].trim()));
            vpassDynamicVO.setBattery(Integer.parseInt(vparseList[2].trim()));
            vpassDynamicVO.setSos(Integer.parseInt(vparseList[3].trim()));
            vpassDynamicVO.setSn(Integer.parseInt(vparseList[4].trim()));
            vpassDynamicVO.setWe(Integer.parseInt(vparseList[5].trim()));
            vpassDynamicVO.setInPort(Integer.parseInt(vparseList[6].trim()));
            vpassDynamicVO.setInOutStatus(Integer.parseInt(vparseList[7].trim()));
            vpassDynamicVO.setBatterycapa(Integer.parseInt(vparseList[8].trim()));

            // Coordinates are parsed as doubles here but stored in scaled form only after every
            // check passes; the raw integers are stored right away.
            Double lonDouble = Double.parseDouble(vparseList[9].trim());
            Double latDouble = Double.parseDouble(vparseList[10].trim());

            // The same fields go through Integer.parseInt as well, so a decimal point or a value
            // beyond int range throws even though the double parse succeeded.
            vpassDynamicVO.setLonInt(Integer.parseInt(vparseList[9].trim()));
            vpassDynamicVO.setLatInt(Integer.parseInt(vparseList[10].trim()));
            vpassDynamicVO.setSog(Integer.parseInt(vparseList[11].trim()));
            vpassDynamicVO.setCog(Integer.parseInt(vparseList[12].trim()));

            // The time string is HHmmss and must have at least six characters; "235959" gives 23,
            // 59 and 59, and a shorter string throws.
            String DtStr = vparseList[13].trim();
            vpassDynamicVO.setDtStr(DtStr);
            // The second arguments 24 and 60 equal the first values the hour, minute and second
            // checks below reject.
            vpassDynamicVO.setDtHH(GmtUtils.strToIntDef(DtStr.substring(0, 2).trim(), 24));
            vpassDynamicVO.setDtNN(GmtUtils.strToIntDef(DtStr.substring(2, 4).trim(), 60));
            vpassDynamicVO.setDtSS(GmtUtils.strToIntDef(DtStr.substring(4, 6).trim(), 60));

            vpassDynamicVO.setSosType(Integer.parseInt(vparseList[14].trim()));
            vpassDynamicVO.setAccType(Integer.parseInt(vparseList[15].trim()));
            vpassDynamicVO.setCompany(Integer.parseInt(vparseList[16].trim()));

            // The sequence number comes from the last field minus its final three characters: a
            // seven-character field keeps its first four. A field shorter than three characters
            // throws.
            vpassDynamicVO
                    .setSeq(Integer.parseInt(vparseList[17].substring(0, vparseList[17].length() - 3).trim()));

            // Each numeric field equal to -9999 rejects the message with null; Sn and We have no
            // sentinel check but fail the flag rule below.
            if (vpassDynamicVO.getGps() == -9999)
                return null;
            if (vpassDynamicVO.getOutPort() == -9999)
                return null;
            if (vpassDynamicVO.getBattery() == -9999)
                return null;
            if (vpassDynamicVO.getSos() == -9999)
                return null;
            if (vpassDynamicVO.getInPort() == -9999)
                return null;
            if (vpassDynamicVO.getInOutStatus() == -9999)
                return null;

            if (vpassDynamicVO.getBatterycapa() == -9999)
                return null;
            if (vpassDynamicVO.getSog() == -9999)
                return null;
            if (vpassDynamicVO.getCog() == -9999)
                return null;
            if (vpassDynamicVO.getSosType() == -9999)
                return null;
            if (vpassDynamicVO.getAccType() == -9999)
                return null;
            if (vpassDynamicVO.getCompany() == -9999)
                return null;
            if (vpassDynamicVO.getSeq() == -9999)
                return null;

            // Coordinates are compared with -9999 here, and VPASS positions have no upper range
            // check.
            if (vpassDynamicVO.getLonInt() == -9999)
                return null;
            if (vpassDynamicVO.getLatInt() == -9999)
                return null;

            // All eight flags, including Sn and We, must be 0 or 1.
            if (vpassDynamicVO.getGps() != 0 && vpassDynamicVO.getGps() != 1)
                return null;
            if (vpassDynamicVO.getOutPort() != 0 && vpassDynamicVO.getOutPort() != 1)
                return null;
            if (vpassDynamicVO.getBattery() != 0 && vpassDynamicVO.getBattery() != 1)
                return null;
            if (vpassDynamicVO.getSos() != 0 && vpassDynamicVO.getSos() != 1)
                return null;
            if (vpassDynamicVO.getSn() != 0 && vpassDynamicVO.getSn() != 1)
                return null;
            if (vpassDynamicVO.getWe() != 0 && vpassDynamicVO.getWe() != 1)
                return null;
            if (vpassDynamicVO.getInPort() != 0 && vpassDynamicVO.getInPort() != 1)
                return null;
            if (vpassDynamicVO.getInOutStatus() != 0 && vpassDynamicVO.getInOutStatus() != 1)
                return null;
            // Battery capacity above 100 returns null; negative values other than -9999 pass.
            if (vpassDynamicVO.getBatterycapa() > 100)
                return null;

            // Hour must be below 24, minute and second below 60; 24:00:00 is rejected.
            if (vpassDynamicVO.getDtHH() >= 24)
                return null;
            if (vpassDynamicVO.getDtNN() >= 60)
                return null;
            if (vpassDynamicVO.getDtSS() >= 60)
                return null;

            // Scaled coordinates are set only on success, so raw 76200000 is stored as 127.0.
            vpassDynamicVO.setLongitude(lonDouble / 600000);
            vpassDynamicVO.setLatitude(latDouble / 600000);

            mainVO.setStdType(GmtSTDType.prVPassDynamic);
            mainVO.setVPassDynamicVO(vpassDynamicVO);

            return mainVO;

        } else if (data.charAt(3) == '6') {

            // The static VPASS layout holds five pipe-separated fields after the same header.
            VPassStaticVO vpassStaticVO = new VPassStaticVO();

            vpassStaticVO.setTargetSensor(data.substring(1, 3).trim());
            vpassStaticVO.setPacketID(data.substring(3, 4).trim());
            vpassStaticVO.setShipID(data.substring(4, 16).trim());
            vpassStaticVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            vpassStaticVO.setAreaID(data.substring(30, 39).trim());
            vpassStaticVO.setMsgType(data.substring(39, 41).trim());
            vpassStaticVO.setDataLength(data.substring(41, 44).trim());

            String strData = data.substring(44);

            String[] vparseList = strData.split("\\|");
            // Exactly five parts are required; a trailing empty field is dropped by split and
            // gives prFail.
            if (vparseList.length != 5) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            vpassStaticVO.setShipNo(vparseList[0].trim());
            vpassStaticVO.setShipName(vparseList[1].trim());

            vpassStaticVO.setLength(Double.parseDouble(vparseList[2].trim()));
            vpassStaticVO.setWidth(Double.parseDouble(vparseList[3].trim()));
            // Weight comes from the last field with its final three characters removed before
            // parsing.
            vpassStaticVO
                    .setWeight(Double.parseDouble(vparseList[4].substring(0, vparseList[4].length() - 3).trim()));

            // Length, width and weight are rejected only when exactly -9999; other values,
            // negative ones included, are stored.
            if (vpassStaticVO.getLength() == -9999)
                return null;
            if (vpassStaticVO.getWidth() == -9999)
                return null;
            if (vpassStaticVO.getWeight() == -9999)
                return null;

            mainVO.setStdType(GmtSTDType.prVPassStatic);
            mainVO.setVPassStaticVO(vpassStaticVO);

            return mainVO;

        } else {
            // Packet ids other than 5 and 6 produce a prFail wrapper rather than null.
            mainVO.setStdType(GmtSTDType.prFail);
            return mainVO;
        }

    }

    /**
     * Decodes "$17" and "$19" messages with pipe-separated payloads. Packet "5" gives an
     * SHDynamicVO with seven fields, "6" gives an SHStaticVO with ten, and anything else gives
     * prFail. Fields are used untrimmed, so a padded integer field throws NumberFormatException.
     */
    private StdVO parseVHF(String data) {
        StdVO mainVO = new StdVO();

        if (data.substring(3, 4).equals("5")) {
            SHDynamicVO shDynamicVO = new SHDynamicVO();

            shDynamicVO.setTargetSensor(data.substring(1, 3).trim());
            shDynamicVO.setPacketID(data.substring(3, 4).trim());

            // Ship and area ids are read before the VO is filled so that sensor "17" can join
            // them; ship 123 with area 45 gives ship id 12345.
            String shipID = data.substring(4, 16).trim();
            String areaID = data.substring(30, 39).trim();

            // TargetSensor 17은 ShipID 뒤에 AreaID를 붙임
            if (data.substring(1, 3).equals("17")) {
                shipID = shipID + areaID;
            }

            shDynamicVO.setShipID(shipID);
            shDynamicVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            shDynamicVO.setAreaID(areaID);
            shDynamicVO.setMsgType(data.substring(39, 41).trim());
            shDynamicVO.setDataLength(data.substring(41, 44).trim());

            String strData = data.substring(44);

            String[] vparseList = strData.split("\\|");
            // Exactly seven parts are required, and a trailing empty field removed by split gives
            // prFail.
            if (vparseList.length != 7) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            // Double.parseDouble ignores surrounding whitespace while Integer.parseInt does not,
            // so a padded coordinate passes here and throws in the integer parse just below. The
            // scaled values are stored only after the checks.
            Double lon = Double.parseDouble(vparseList[1]) / 600000;
            Double lat = Double.parseDouble(vparseList[2]) / 600000;

            shDynamicVO.setGubun(Integer.parseInt(vparseList[0]));
            shDynamicVO.setLonInt(Integer.parseInt(vparseList[1]));
            shDynamicVO.setLatInt(Integer.parseInt(vparseList[2]));
            shDynamicVO.setSog(Double.parseDouble(vparseList[3]));
            shDynamicVO.setCog(Double.parseDouble(vparseList[4]));

            // Gubun must be 0, 1 or 2.
            if (shDynamicVO.getGubun() != 0 && shDynamicVO.getGubun() != 1 && shDynamicVO.getGubun() != 2) {
                return null;
            }
            // Raw coordinates must lie within 0..108600000 and 0..54600000, so negative positions
            // are rejected, unlike in the LTEM and DMFHF parsers.
            if (shDynamicVO.getLonInt() > 108600000) {
                return null;
            }
            if (shDynamicVO.getLatInt() > 54600000) {
                return null;
            }
            if (shDynamicVO.getLonInt() < 0) {
                return null;
            }
            if (shDynamicVO.getLatInt() < 0) {
                return null;
            }

            // Raw SOG must be 0–1023 and raw COG 0–3600.
            if (shDynamicVO.getSog() > 1023) {
                return null;
            }
            if (shDynamicVO.getSog() < 0) {
                return null;
            }
            if (shDynamicVO.getCog() > 3600) {
                return null;
            }
            if (shDynamicVO.getCog() < 0) {
                return null;
            }

            shDynamicVO.setLongitude(lon);
            shDynamicVO.setLatitude(lat);
            // Scaling follows validation: raw COG 3600 becomes 360.0 and raw SOG 125 becomes 12.5.
            if (shDynamicVO.getSog() != 0)
                shDynamicVO.setSog(shDynamicVO.getSog() / 10);
            if (shDynamicVO.getCog() != 0)
                shDynamicVO.setCog(shDynamicVO.getCog() / 10);

            // The time string is stored and split into hour, minute and second without range
            // checks. It needs at least six characters, or substring throws.
            shDynamicVO.setDtStr(vparseList[5]);
            shDynamicVO.setDtHH(GmtUtils.strToIntDef(shDynamicVO.getDtStr().substring(0, 2).trim(), 24));
            shDynamicVO.setDtNN(GmtUtils.strToIntDef(shDynamicVO.getDtStr().substring(2, 4).trim(), 60));
            shDynamicVO.setDtSS(GmtUtils.strToIntDef(shDynamicVO.getDtStr().substring(4, 6).trim(), 60));

            // The MMSI is the last field minus its final three characters.
            shDynamicVO.setMmsi(vparseList[6].substring(0, vparseList[6].length() - 3));

            mainVO.setStdType(GmtSTDType.prSHDynamic);
            mainVO.setSHDynamicVO(shDynamicVO);

            return mainVO;

        } else if (data.charAt(3) == '6') {

            // The static VHF layout; the ship id composition for sensor "17" is the same as in the
            // dynamic branch.
            SHStaticVO shStaticVO = new SHStaticVO();

            String shipID = data.substring(4, 16).trim();
            String areaID = data.substring(30, 39).trim();

            // TargetSensor 17은 ShipID 뒤에 AreaID를 붙임
            if (data.substring(1, 3).equals("17")) {
                shipID = shipID + areaID;
            }

            shStaticVO.setTargetSensor(data.substring(1, 3).trim());
            shStaticVO.setPacketID(data.substring(3, 4).trim());
            shStaticVO.setShipID(shipID);
            shStaticVO.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            shStaticVO.setAreaID(areaID);
            shStaticVO.setMsgType(data.substring(39, 41).trim());
            shStaticVO.setDataLength(data.substring(41, 44).trim());

            String strData = data.substring(44);

            String[] vparseList = strData.split("\\|");
            // Exactly ten parts are required.
            if (vparseList.length != 10) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            // Text fields are stored untrimmed here, unlike in the other parsers.
            shStaticVO.setShipNo(vparseList[0]);
            shStaticVO.setShipName(vparseList[1]);
            shStaticVO.setCallSign(vparseList[2]);
            shStaticVO.setGubun(Integer.parseInt(vparseList[3]));
            shStaticVO.setCommBSID(vparseList[4]);
            shStaticVO.setLength(Double.parseDouble(vparseList[5]));
            shStaticVO.setWidth(Double.parseDouble(vparseList[6]));
            shStaticVO.setTon(Double.parseDouble(vparseList[7]));
            shStaticVO.setMmsi(vparseList[8]);
            // The ship type is the last field minus its final three characters.
            shStaticVO.setShipType(vparseList[9].substring(0, vparseList[9].length() - 3));

            // Gubun is restricted to 0–2, and length, width and tonnage are checked only against
            // -9999.
            if (shStaticVO.getGubun() != 0 && shStaticVO.getGubun() != 1 && shStaticVO.getGubun() != 2) {
                return null;
            }
            if (shStaticVO.getLength() == -9999) {
                return null;
            }
            if (shStaticVO.getWidth() == -9999) {
                return null;
            }
            if (shStaticVO.getTon() == -9999) {
                return null;
            }

            mainVO.setStdType(GmtSTDType.prSHStatic);
            mainVO.setSHStaticVO(shStaticVO);

            return mainVO;

        } else {
            // Packet ids other than 5 and 6 return a prFail wrapper.
            mainVO.setStdType(GmtSTDType.prFail);
            return mainVO;
        }

    }

    // DMFHF

    public StdVO parseDMFHF(String data) {

        // Splits DMFHF messages by packet id: 4 is distress, 5 dynamic, 6 static, and any other
        // value prFail. Exceptions are not caught here, so parse7x rethrows them.
        StdVO mainVO = new StdVO();

        if (data.substring(3, 4).equals("4")) {
            DMFHFDistressVO vo = new DMFHFDistressVO();

            vo.setTargetSensor(data.substring(1, 3).trim());
            vo.setPacketID(data.substring(3, 4).trim());
            vo.setShipID(data.substring(4, 16).trim());
            vo.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            vo.setAreaID(data.substring(30, 39).trim());
            vo.setMsgType(data.substring(39, 41).trim());
            vo.setDataLength(data.substring(41, 44).trim());

            // The payload is split on bars into exactly 13 fields; field 0 is not read.
            String[] dataList = data.substring(44, data.length()).split("\\|");

            if (dataList.length != 13) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            // The distress kind is stored without a range check.
            int distress_kind = Integer.parseInt(dataList[1].trim());

            int longitude = Integer.parseInt(dataList[6].trim());
            // Math.abs applies the bound to both signs: -108600000 passes and -108600001 is
            // rejected.
            if (Math.abs(longitude) > 108600000)
                return null;

            int latitude = Integer.parseInt(dataList[7].trim());
            if (Math.abs(latitude) > 54600000)
                return null;

            int sog = Integer.parseInt(dataList[8].trim());
            // SOG values above 1000 are rejected except exactly 1023, so 1001–1022 and 1024 return
            // null.
            if (sog > 1000 && sog != 1023)
                return null;

            int cog = Integer.parseInt(dataList[9].trim());
            // COG values above 3600 are rejected except exactly 4095.
            if (cog > 3600 && cog != 4095)
                return null;

            int battery_status = Integer.parseInt(dataList[10].trim());
            // Battery status must be between 0 and 3.
            if (battery_status < 0 || battery_status > 3)
                return null;

            int battery_level = Integer.parseInt(dataList[11].trim());

            // Battery level must be 0–50 or exactly 63; 51 returns null.
            if (battery_level < 0 || (battery_level > 50 && battery_level != 63))
                return null;

            // The source id is the text before '*' in the last field. Without a '*', indexOf
            // returns -1 and substring throws.
            int dsast_src = Integer.parseInt(dataList[12].substring(0, dataList[12].indexOf("*")).trim());

            // The VO is filled only after every check passes, so a rejected message leaves no
            // partly filled result.
            vo.setDstrss_knd(distress_kind);
            vo.setFshrbt_no(dataList[2].trim());
            vo.setShip_nm(dataList[3].trim());
            vo.setClsgn(dataList[4].trim());
            // Tonnage is parsed as a double with no range check.
            vo.setTn(Double.parseDouble(dataList[5].trim()));
            vo.setLo(longitude);
            vo.setLa(latitude);
            vo.setSog(sog);
            vo.setCog(cog);
            vo.setBtry_sttus(battery_status);
            vo.setBtry_level(battery_level);
            vo.setDsast_src(dsast_src);

            mainVO.setStdType(GmtSTDType.prDMFHFDistress);
            mainVO.setDMFHFDistressVO(vo);
            return mainVO;

        } else if (data.substring(3, 4).equals("5")) {
            DMFHFDynamicVO dvo = new DMFHFDynamicVO();

            dvo.setTargetSensor(data.substring(1, 3).trim());
            dvo.setPacketID(data.substring(3, 4).trim());
            // In this layout the twelve ship-id columns are parsed as an integer slot number after
            // trimming, and no ship id is set.
            dvo.setSlot_no(Integer.parseInt(data.substring(4, 16).trim()));
            dvo.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            dvo.setAreaID(data.substring(30, 39).trim());
            dvo.setMsgType(data.substring(39, 41).trim());
            dvo.setDataLength(data.substring(41, 44).trim());

            // The payload starts at index 45, one past the header, so the character at 44 is
            // skipped.
            String[] dataList = data.substring(45, data.length()).split("\\|");

            // More than eight parts gives prFail. The reads below need at least seven, and fewer
            // throws ArrayIndexOutOfBoundsException.
            if (dataList.length > 8) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            int longitude = Integer.parseInt(dataList[0].trim());
            if (Math.abs(longitude) > 108600000)
                return null;

            int latitude = Integer.parseInt(dataList[1].trim());
            if (Math.abs(latitude) > 54600000)
                return null;

            // COG/SOG 미포함 시 기본값
            int cog = 511;
            // The defaults 511 and 16383 are also the only out-of-range values the message-type
            // "12" checks accept.
            int sog = 16383;

            // 메시지 타입 12만 COG/SOG를 읽음
            switch (dvo.getMsgType()) {
                // Only type "12" reads fields 2 and 3; for other types those fields are present
                // but ignored.
                case "12":
                    cog = Integer.parseInt(dataList[2].trim());
                    // COG must be 0–359 or exactly 511.
                    if (cog < 0 || (cog > 359 && cog != 511))
                        return null;

                    sog = Integer.parseInt(dataList[3].trim());
                    // SOG must be 0–9999 or exactly 16383.
                    if (sog < 0 || (sog > 9999 && sog != 16383))
                        return null;
                    break;
                default:
                    break;
            }

            // ALE / 배터리 상태 허용값
            int[] sArray = { 0, 1, 9 };

            // ALE must be 0, 1 or 9, and the same set applies to battery status; a value of 2
            // returns null.
            int ale = Integer.parseInt(dataList[4].trim());
            // The lambda can capture ale because it is assigned once and so is effectively final.
            boolean hasALE = IntStream.of(sArray).anyMatch(x -> x == ale);
            if (!hasALE)
                return null;

            int battery_status = Integer.parseInt(dataList[5].trim());
            boolean hasBattery_status = IntStream.of(sArray).anyMatch(x -> x == battery_status);
            if (!hasBattery_status)
                return null;

            String temp = dataList[6].trim();
            // The broadcast id is the text before '*' in field 6; without a '*', substring throws.
            String broadcastID = temp.substring(0, temp.indexOf("*"));
            int last_received_brodcast_id = Integer.parseInt(broadcastID);

            // The last broadcast id must be 0–99 or exactly 255.
            if (last_received_brodcast_id < 0
                    || (last_received_brodcast_id > 99 && last_received_brodcast_id != 255))
                return null;

            // Values reach the VO only after all checks pass.
            dvo.setLo(longitude);
            dvo.setLa(latitude);
            dvo.setSog(sog);
            dvo.setCog(cog);
            dvo.setAle(ale);
            dvo.setBtry_sttus(battery_status);
            dvo.setLast_rcv_brdcst_id(last_received_brodcast_id);

            mainVO.setStdType(GmtSTDType.prDMFHFDynamic);
            mainVO.setDMFHFDynamicVO(dvo);
            return mainVO;

        } else if (data.substring(3, 4).equals("6")) {
            DMFHFStaticVO svo = new DMFHFStaticVO();

            // The static DMFHF header keeps the ship id as text, unlike the dynamic layout's slot
            // number.
            svo.setTargetSensor(data.substring(1, 3).trim());
            svo.setPacketID(data.substring(3, 4).trim());
            svo.setShipID(data.substring(4, 16).trim());
            svo.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            svo.setAreaID(data.substring(30, 39).trim());
            svo.setMsgType(data.substring(39, 41).trim());
            svo.setDataLength(data.substring(41, 44).trim());

            String[] dataList = data.substring(44, data.length()).split("\\|");

            // More than five parts gives prFail; indices 0–3 are read, so at least four parts are
            // needed.
            if (dataList.length > 5) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            svo.setFshrbt_no(dataList[0].trim());
            svo.setShip_nm(dataList[1].trim());
            svo.setClsgn(dataList[2].trim());

            String temp = dataList[3].trim();
            // Tonnage is the text before '*' in field 3; a missing '*' throws and an empty prefix
            // fails parseDouble.
            String tonnage = temp.substring(0, temp.indexOf("*"));
            svo.setTn(Double.parseDouble(tonnage));

            mainVO.setStdType(GmtSTDType.prDMFHFStatic);
            mainVO.setDMFHFStaticVO(svo);
            return mainVO;

        } else {
            // Packet ids other than 4, 5 and 6 return prFail.
            mainVO.setStdType(GmtSTDType.prFail);
            return mainVO;
        }
    }

    // LTEM

    public StdVO parseLTEM(String data) {

        // Parses LTEM messages by packet id: 4 is SOS, 5 dynamic, 6 static, and any other value
        // prFail. In each branch the area columns are folded into the ship id instead of being
        // stored as AreaID, and exceptions reach the caller.
        StdVO mainVO = new StdVO();

        if (data.substring(3, 4).equals("4")) {
            LTEMSosVO svo = new LTEMSosVO();

            svo.setTargetSensor(data.substring(1, 3).trim());
            svo.setPacketID(data.substring(3, 4).trim());

            // A blank area keeps the ship id alone; otherwise the trimmed area is appended to the
            // trimmed ship id.
            if ("".equals(data.substring(30, 39).trim())) {
                svo.setShipID(data.substring(4, 16).trim());
            } else {
                svo.setShipID(data.substring(4, 16).trim() + data.substring(30, 39).trim());
            }

            svo.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            svo.setMsgType(data.substring(39, 41).trim());
            svo.setDataLength(data.substring(41, 44).trim());

            String[] dataList = data.substring(44, data.length()).split("\\|");

            // Exactly twelve parts are required; fields 0, 10 and 11 are not read.
            if (dataList.length != 12) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            // Coordinate bounds use Math.abs, so negative positions pass while their magnitude
            // stays within the limit.
            int longitude = Integer.parseInt(dataList[5].trim());
            if (Math.abs(longitude) > 108600000) {
                return null;
            }

            int latitude = Integer.parseInt(dataList[6].trim());
            if (Math.abs(latitude) > 54600000) {
                return null;
            }

            // SOG magnitude must be at most 1023 and COG magnitude at most 3600; the values are
            // stored unscaled.
            int sog = Integer.parseInt(dataList[7].trim());
            if (Math.abs(sog) > 1023) {
                return null;
            }

            int cog = Integer.parseInt(dataList[8].trim());
            if (Math.abs(cog) > 3600) {
                return null;
            }

            // The alarm code is the constant "0100" whatever the payload holds.
            svo.setAlarm_cd("0100");
            svo.setAlarm_id(dataList[1].trim());
            svo.setShip_mrn(dataList[2].trim());
            svo.setSituation_cd(Integer.parseInt(dataList[3].trim()));
            svo.setSend_cd(Integer.parseInt(dataList[4].trim()));
            svo.setLo(longitude);
            svo.setLa(latitude);
            svo.setSog(sog);
            svo.setCog(cog);
            svo.setGps_sttus(Integer.parseInt(dataList[9].trim()));

            mainVO.setStdType(GmtSTDType.prLTEMSos);
            mainVO.setLTEMSosVO(svo);
            return mainVO;

        } else if (data.substring(3, 4).equals("5")) {
            LTEMDynamicVO dvo = new LTEMDynamicVO();

            // The whole input is kept on the dynamic VO next to the parsed fields.
            dvo.setRaw(data);
            dvo.setTargetSensor(data.substring(1, 3).trim());
            dvo.setPacketID(data.substring(3, 4).trim());

            if ("".equals(data.substring(30, 39).trim())) {
                dvo.setShipID(data.substring(4, 16).trim());
            } else {
                dvo.setShipID(data.substring(4, 16).trim() + data.substring(30, 39).trim());
            }

            // A date failure prints a stack trace and rethrows the same exception. Note that
            // str2DateTime returns defaultTime for a wrong length, so only bad digit values reach
            // this catch.
            try {
                dvo.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }

            dvo.setMsgType(data.substring(39, 41).trim());
            dvo.setDataLength(data.substring(41, 44).trim());

            String[] dataList = data.substring(44, data.length()).split("\\|");

            // Exactly 13 parts are required; fields 11 and 12 are not read.
            if (dataList.length != 13) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            int longitude = Integer.parseInt(dataList[5].trim());
            if (Math.abs(longitude) > 108600000) {
                return null;
            }

            int latitude = Integer.parseInt(dataList[6].trim());
            if (Math.abs(latitude) > 54600000) {
                return null;
            }

            int sog = Integer.parseInt(dataList[7].trim());
            if (Math.abs(sog) > 1023) {
                return null;
            }

            int cog = Integer.parseInt(dataList[8].trim());
            if (Math.abs(cog) > 3600) {
                return null;
            }

            dvo.setMrn(dataList[0].trim());
            // The signal metrics and flags are stored without range checks.
            dvo.setRsrp(Integer.parseInt(dataList[1].trim()));
            dvo.setRssi(Integer.parseInt(dataList[2].trim()));
            dvo.setSignal_quality(Integer.parseInt(dataList[3].trim()));
            dvo.setSinr(Integer.parseInt(dataList[4].trim()));
            dvo.setLo(longitude);
            dvo.setLa(latitude);
            dvo.setSog(sog);
            dvo.setCog(cog);
            dvo.setGps_sttus(Integer.parseInt(dataList[9].trim()));
            dvo.setBattery_use_yn(Integer.parseInt(dataList[10].trim()));

            mainVO.setStdType(GmtSTDType.prLTEMDynamic);
            mainVO.setLTEMDynamicVO(dvo);
            return mainVO;

        } else if (data.substring(3, 4).equals("6")) {
            LTEMStaticVO stvo = new LTEMStaticVO();

            stvo.setTargetSensor(data.substring(1, 3).trim());
            stvo.setPacketID(data.substring(3, 4).trim());

            if ("".equals(data.substring(30, 39).trim())) {
                stvo.setShipID(data.substring(4, 16).trim());
            } else {
                stvo.setShipID(data.substring(4, 16).trim() + data.substring(30, 39).trim());
            }

            stvo.setDateTime(str2DateTime(data.substring(16, 30).trim(), false));
            stvo.setMsgType(data.substring(39, 41).trim());
            stvo.setDataLength(data.substring(41, 44).trim());

            String[] dataList = data.substring(44, data.length()).split("\\|");

            // Exactly 17 parts and a non-empty ship id are required. The composed id is empty only
            // when both the ship and area columns are blank.
            if (dataList.length != 17 || "".equals(stvo.getShipID())) {
                mainVO.setStdType(GmtSTDType.prFail);
                return mainVO;
            }

            stvo.setMrn(dataList[0].trim());
            stvo.setArea(dataList[1].trim());
            stvo.setShip_nm(dataList[2].trim());
            stvo.setShip_no(dataList[3].trim());
            stvo.setFshrbt_no(dataList[4].trim());
            stvo.setMmsi(dataList[5].trim());
            stvo.setRfid(dataList[6].trim());
            stvo.setImo(dataList[7].trim());
            stvo.setClsgn(dataList[8].trim());
            stvo.setShip_ty(dataList[9].trim());
            
            // A blank length gives 0.0. A length over five characters is cut to its first five
            // before parsing, so "123.456" becomes "123.4" and 123.4.
            if ("".equals(dataList[10].trim())) {
                stvo.setLength(0.0);
            } else if (dataList[10].trim().length() > 5) {
                stvo.setLength(Double.parseDouble(dataList[10].trim().substring(0, 5)));
            } else {
                stvo.setLength(Double.parseDouble(dataList[10].trim()));
            }
            
            // Width, depth, draft and tonnage follow the same rule: a blank value gives 0.0, and
            // any other text must parse as a double or it throws.
            if ("".equals(dataList[11].trim())) {
                stvo.setWidth(0.0);
            } else {
                stvo.setWidth(Double.parseDouble(dataList[11].trim()));
            }
            
            if ("".equals(dataList[12].trim())) {
                stvo.setDepth(0.0);
            } else {
                stvo.setDepth(Double.parseDouble(dataList[12].trim()));
            }
            
            if ("".equals(dataList[13].trim())) {
                stvo.setDraft(0.0);
            } else {
                stvo.setDraft(Double.parseDouble(dataList[13].trim()));
            }
            
            if ("".equals(dataList[14].trim())) {
                stvo.setTn(0.0);
            } else {
                stvo.setTn(Double.parseDouble(dataList[14].trim()));
            }
            
            // Field 15 is split on ':' into a fixed-size list backed by the array; a blank field
            // gives a list with one empty string. Field 16 is not read.
            List<String> ucList = Arrays.asList(dataList[15].trim().split(":"));
            
            stvo.setUc(ucList);

            mainVO.setStdType(GmtSTDType.prLTEMStatic);
            mainVO.setLTEMStaticVO(stvo);
            return mainVO;

        } else {
            // Packet ids other than 4, 5 and 6 return prFail.
            mainVO.setStdType(GmtSTDType.prFail);
            return mainVO;
        }
    }

    /**
     * Converts yyyyMMddHHmmss, 14 characters, or the same followed by three millisecond digits, 17
     * characters, into a LocalDateTime. Every parser calls it with the trimmed header date.
     */
    public LocalDateTime str2DateTime(String dt, boolean withMSec) {

        // msec stays 0 in 14-character mode, so the nanosecond part is zero.
        int msec = 0;
            int checkLength;
            if (withMSec)
                checkLength = 17;
            else
                checkLength = 14;
    
            // An empty string returns GmtUtils.defaultTime(); a null argument throws
            // NullPointerException here.
            if (dt.equals(""))
                return GmtUtils.defaultTime();
    
            // The length must match exactly. A 17-character string with withMSec false returns the
            // default time rather than being truncated.
            if (checkLength == dt.length()) {
                // Each numeric slice is trimmed and passed to GmtUtils.strToIntDef with its own
                // second argument.
                int yy = GmtUtils.strToIntDef(dt.substring(0, 4).trim(), 1899);
                int mm = GmtUtils.strToIntDef(dt.substring(4, 6).trim(), 12);
                int dd = GmtUtils.strToIntDef(dt.substring(6, 8).trim(), 30);
                int hh = GmtUtils.strToIntDef(dt.substring(8, 10).trim(), 0);
                int nn = GmtUtils.strToIntDef(dt.substring(10, 12).trim(), 0);
                int ss = GmtUtils.strToIntDef(dt.substring(12, 14).trim(), 0);
                if (withMSec)
                    msec = GmtUtils.strToIntDef(dt.substring(14, 17).trim(), 0);
    
                // Milliseconds become nanoseconds through times 1,000,000, so "045" gives
                // 45,000,000. LocalDateTime.of throws DateTimeException for values out of range,
                // such as month 13 or hour 24, and that exception reaches the caller.
                return LocalDateTime.of(yy, mm, dd, hh, nn, ss, msec * 1000000);
            } else {
                // Any length other than the expected one returns the default time without looking
                // at the contents.
                return GmtUtils.defaultTime();
            }
    }
}
