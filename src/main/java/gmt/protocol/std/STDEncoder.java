/*
 * Turns one decoded AIS message, read through an AISDecoder, into fixed-layout text packets of two
 * kinds, STD7 and STD8, and leaves them in the std7Msg and std8Msg holders for the caller to read
 * afterwards. encoding is the entry point: it clears both holders, then dispatches on the message
 * ID to one encodeMsgNN method. That method builds a header with makeSTD7Header or makeSTD8Header,
 * appends body fields through fillString, and seals each packet as header, three-wide body length,
 * body, an asterisk and makeCRC's checksum. The encode methods report failure through a GMTResult
 * success flag and error text instead of throwing. encodeMsg06_SensorInfo works apart from the
 * holders and fills makeMsgList with one pipe-separated packet per GPS record. The holders and the
 * list are instance fields reused on every call, so one encoder should not serve two calls at
 * once, and packets must be read before the next call.
 */
package gmt.protocol.std;

import static gmt.common.util.GmtUtils.defaultTime;
import static gmt.common.util.GmtUtils.fillString;
import static gmt.common.util.GmtUtils.makeCRC;

import gmt.protocol.ais.AISDecoder;
import gmt.protocol.ais.Message02;
import gmt.protocol.ais.Message03;
import gmt.protocol.ais.Message05;
import gmt.protocol.ais.Message06_440_41;
import gmt.protocol.ais.Message07;
import gmt.protocol.ais.Message08;
import gmt.protocol.ais.Message09;
import gmt.protocol.ais.Message12;
import gmt.protocol.ais.Message13;
import gmt.protocol.ais.Message14;
import gmt.protocol.ais.Message18;
import gmt.protocol.ais.Message19;
import gmt.protocol.ais.Message21;
import gmt.protocol.ais.Message24;
import gmt.protocol.ais.Message27;
import gmt.protocol.ais.sensor.SensorGPS;
import gmt.protocol.ais.type.IECType;
import gmt.protocol.std.type.BSCType;
import gmt.protocol.std.type.SensorType;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateful encoder: the public encode methods write into the same std7Msg, std8Msg and makeMsgList
 * instances on every call instead of returning packets. The only results they return are GMTResult
 * objects that describe success or failure.
 */
public class STDEncoder {
    /**
     * STD7 packets of the last message: Message1 and its extended form ExtendMsg1, plus Message2
     * and ExtendMsg2 for the static part of type 19. Only encoding calls clear() on it. Calling an
     * encodeMsgNN method directly leaves any slot that method does not write at its earlier value.
     */
    STD7Msg std7Msg = new STD7Msg();
    /**
     * STD8 packets of the last message. Encoders that produce an STD8 packet write Message1,
     * except the type-19 static part, which writes Message2 so that it sits beside the dynamic
     * part's Message1.
     */
    STD8Msg std8Msg = new STD8Msg();

    /**
     * Filled only by encodeMsg06_SensorInfo, which clears it first, so it holds the packets of the
     * latest sensor message only; encoding never touches it.
     */
    List<String> makeMsgList = new ArrayList<String>();

    /**
     * Returns the field itself, so a caller holding this reference sees its slots change on the
     * next encode call.
     */
    public STD7Msg std7msg() {
        return this.std7Msg;
    }

    /**
     * Returns the same STD8 holder the encoders write into; read its slots before the next encode
     * call.
     */
    public STD8Msg std8Msg() {
        return this.std8Msg;
    }

    /**
     * Returns the list object itself, so a caller keeping it will see it emptied and refilled by
     * the next encodeMsg06_SensorInfo call.
     */
    public List<String> getMakeMsgList() {
        return this.makeMsgList;
    }

    /**
     * Seals a body into one packet: header, then data.length() through fillString with width 3,
     * then the body, then "*" and makeCRC of everything before the asterisk. For example, a body
     * of 36 characters under header H gives H, the length field for "36", the body, "*", and the
     * checksum. Any exception, such as a null data, returns an empty string, which is why every
     * caller tests isEmpty() before storing the result.
     */
    private String makePacketwithCRC(String header, String data) {
        String result = "";
        try {
            result = header + fillString(3, String.valueOf(data.length()), true) + data;
            // The checksum is taken over header, length field and body together, so changing any
            // header field, such as the send time, changes the checksum as well.
            result = result + "*" + makeCRC(result);
            return result;
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Builds the position part of an AIS type-19 report: STD7 Message1 from a short body, STD7
     * ExtendMsg1 from that body plus time and flag fields, and STD8 Message1. Rate of turn, the
     * communication-state columns and the reserved columns get constants or blanks; the code reads
     * none of them from Message19. An exception is caught and reported with the " Msg19_Dynamic :
     * " prefix, and packets already stored before it stay in the holders.
     */
    private GMTResult makeMsg19Dynamic(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            SensorType sensor) {
        GMTResult result = new GMTResult();

        try {
            Message19 msg19 = aisDecoder.getMsg19();

            String s_bsUTC = "";
            String msgType = "";
            // A base-station time equal to defaultTime() means no time is known, and the 14-wide
            // field is then built from an empty string instead of a yyyyMMddHHmmss timestamp. A
            // null bsUTC throws here and ends in the catch below.
            if (bsUTC.isEqual(defaultTime())) {
                s_bsUTC = fillString(14, "", true);
            } else {
                s_bsUTC = bsUTC.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }

            // IECType.VDO selects code 01 and any other IEC type selects 11. The STD7 and STD8
            // headers below both carry this same code.
            if (aisDecoder.getTypeIEC() == IECType.VDO)
                msgType = "01";
            else
                msgType = "11";

            StringBuilder sb = new StringBuilder();
            String header = "";
            String data = "";
            String extData = "";
            String packet = "";

            // Packet ID 5 is the one every position encoder in this class passes: types 1, 2, 3,
            // 9, 18, 21, 27 and this dynamic part of 19.
            header = makeSTD7Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg19.userid()), msgDT, bsid, msgType);

            // Message#1
            sb.setLength(0);
            // The first body column is the literal 4, the value encodeMsg18 also writes, whereas
            // types 1, 2 and 3 write their own AIS ID here. The widths of the eight fields up to
            // heading add to 36.
            sb.append(fillString(1, "4", true)); // [01]Message type
            sb.append(fillString(4, "0", true)); // [06]Rate of Turn(Unknown)
            sb.append(fillString(4, String.valueOf(msg19.sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(msg19.pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg19.longitude()), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(msg19.latitude()), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(msg19.cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, String.valueOf(msg19.true_heading()), true)); // [39] Heading
            // The plain body is kept as data and also copied in as the start of the extended body,
            // so Message1 and ExtendMsg1 share their first 36 columns.
            data = sb.toString();

            sb.setLength(0);
            sb.append(data);
            sb.append(fillString(1, " ", true)); // [40]Position Valid(Unknown)
            sb.append(fillString(1, " ", true)); // [41]Maneuver Indicator(Unknown)
            sb.append(fillString(1, " ", true)); // [42]Active GPS Receiver(Unknown)
            sb.append(fillString(5, " ", true)); // [47]GPS height
            sb.append(fillString(5, " ", true)); // [52]GPS Geoid Continuation
            sb.append(fillString(1, " ", true)); // [53]Altitude Sensor
            sb.append(fillString(5, " ", true)); // [58]Height above reference eliipsoid
            sb.append(fillString(1, " ", true)); // [59]Tx/Rx Mode
            // Nav status is the fixed value 15, and no Message19 field feeds it. The same value
            // fills the nav-status column in encodeMsg18 and the final column of encodeMsg09's
            // plain body.
            sb.append(fillString(2, "15", true)); // [61]Nav Mode(indicator is Not available
            sb.append(fillString(1, "0", true)); // [62]Spare(0)
            sb.append(fillString(1, " ", true)); // [63]Reserved1
            sb.append(fillString(1, " ", true)); // [64]Reserved1
            sb.append(fillString(1, " ", true)); // [65]Reserved1
            sb.append(fillString(1, " ", true)); // [66]Reserved1
            sb.append(fillString(1, " ", true)); // [67]Reserved1
            sb.append(fillString(1, String.valueOf(msg19.mode_flag()), true)); // [68] Position Fix Flag
            sb.append(fillString(1, String.valueOf(msg19.raim()), true)); // [69] Raim Check
            sb.append(fillString(1, String.valueOf(msg19.repeat()), true)); // [70] repeat indicator
            // Holds either the formatted base-station time or the blank value prepared at the top
            // of the method.
            sb.append(fillString(14, s_bsUTC, true)); // [84] Base Station UTC Time
            sb.append(fillString(2, String.valueOf(msg19.utc_sec()), true)); // [86] UTC Second Recived
            // msgDT is read at ZoneOffset.UTC to get epoch milliseconds, and that number is passed
            // to fillString with width 3. With it the widths of the extended body add to 86.
            sb.append(fillString(3, String.valueOf(msgDT.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()), true));

            extData = sb.toString();

            // Both STD7 packets reuse one header; only the body and its length field differ, 36
            // against 86 by the widths passed. An empty result leaves the slot as it was.
            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty())
                this.std7Msg.setMessage1(packet);

            packet = makePacketwithCRC(header, extData);
            if (!packet.isEmpty())
                this.std7Msg.setExtendMsg1(packet);
            // Message#1 end

            // STD8 Code
            // 19 Message#1
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg19.userid()), bsid, msgType, "12", msgDT);

            // The STD8 body opens with message type 0, omits rate of turn, and closes with nav
            // status 15, five reserved blanks and the UTC second, 41 columns by the widths passed.
            // Its header carries target type 12, the value encodeMsg18 and encodeMsg24 pass as
            // well.
            sb.setLength(0);
            sb.append(fillString(1, "0", true)); // [01]Message type
            sb.append(fillString(4, String.valueOf(msg19.sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(msg19.pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg19.longitude()), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(msg19.latitude()), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(msg19.cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, String.valueOf(msg19.true_heading()), true)); // [39] Heading
            sb.append(fillString(2, "15", true)); // [41]Nav Mode(indicator is Not available
            sb.append(fillString(1, " ", true)); // [42] Reserved1
            sb.append(fillString(1, " ", true)); // [43] Reserved1
            sb.append(fillString(1, " ", true)); // [44]Reserved1
            sb.append(fillString(1, " ", true)); // [45]Reserved1
            sb.append(fillString(1, " ", true)); // [46]Reserved1
            sb.append(fillString(2, String.valueOf(msg19.utc_sec()), true)); // [48] UTC Second Recived

            data = sb.toString();

            // STD8 has no extended form, so this is the only STD8 packet of the dynamic part.
            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty()) {
                std8Msg.setMessage1(packet);
            }
            // Message#1 end

            result.setSuccess(true);
        } catch (Exception e) {
            // The error text names this part so that encodeMsg19 can pass it on unchanged.
            result.setSuccess(false);
            result.setErrorcode(" Msg19_Dynamic : " + e.getMessage());
        }
        return result;
    }

    /**
     * Builds the static part of a type-19 report into STD7 Message2, with a copy in ExtendMsg2,
     * and STD8 Message2. It leaves Message1 to makeMsg19Dynamic, so both parts coexist in the
     * holders. From Message19 it reads only the name, ship type, dimensions, pos_type, DTE, RAIM
     * and repeat fields. Call sign, draught and destination are blanks or zeros, and ETA is the
     * fixed text 00002460.
     */
    private GMTResult makeMsg19Static(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, SensorType sensor) {
        GMTResult result = new GMTResult();

        try {
            Message19 msg19 = aisDecoder.getMsg19();

            String msgType = "";
            // Codes 02 and 12 are also the values encodeMsg05 and encodeMsg24 use for their static
            // packets.
            if (aisDecoder.getTypeIEC() == IECType.VDO)
                msgType = "02";
            else
                msgType = "12";

            StringBuilder sb = new StringBuilder();
            String header = "";
            String data = "";
            String packet = "";

            // The name is trimmed and every "*" becomes a space, so the body never contains the
            // character that precedes the checksum.
            String shipName = msg19.name().trim().replace("*", " ");

            // Packet ID 6 is the one the static encoders use: this method, encodeMsg05 and
            // encodeMsg24.
            header = makeSTD7Header(String.valueOf(sensor.getCode()), "6", String.valueOf(msg19.userid()),
                    msgDT, bsid, msgType);

            // Message#2 start
            sb.setLength(0);
            // The column order matches encodeMsg05's STD7 body: IMO, name, call sign, type, four
            // dimensions, draught, position-fix type, ETA, destination and flags. The widths add
            // up to 108 here, in encodeMsg05 and in both parts of encodeMsg24.
            sb.append(fillString(9, "0", true)); // [11]Reserved IMO
            sb.append(fillString(30, shipName, true)); // [41] Ship Name
            sb.append(fillString(7, " ", true)); // [48] Call Sign
            sb.append(fillString(4, String.valueOf(msg19.ship_type()), true)); // [52] Ship/Cargo Type
            // Distances to bow, stern, port and starboard, each passed with width 3.
            sb.append(fillString(3, String.valueOf(msg19.dim_bow()), true));
            sb.append(fillString(3, String.valueOf(msg19.dim_stern()), true));
            sb.append(fillString(3, String.valueOf(msg19.dim_port()), true));
            sb.append(fillString(3, String.valueOf(msg19.dim_starboard()), true));
            // Draught is written as 0 because it is not read from Message19.
            sb.append(fillString(4, "0", true));
            sb.append(fillString(2, String.valueOf(msg19.pos_type()), true)); // [70] Epfd Type
            // The fixed ETA text comes first, followed by a destination built from a single space
            // at width 20.
            sb.append(fillString(8, "00002460", true));
            sb.append(fillString(20, " ", true));
            // The tail runs DTE, RAIM, literal 9, seven blanks, repeat, and a closing 9. It lines
            // up column for column with encodeMsg05's DTE, 0, 9, blanks, repeat and AIS version.
            sb.append(fillString(1, String.valueOf(msg19.dte()), true)); // Data Terminal Ready
            sb.append(fillString(1, String.valueOf(msg19.raim()), true)); // [88] Raim Check
            sb.append("9");
            sb.append(fillString(7, " ", true));
            sb.append(fillString(1, String.valueOf(msg19.repeat()), true)); // [97] repeat indicator

            sb.append("9");

            data = sb.toString();
            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty())
                this.std7Msg.setMessage2(packet);
            // ExtendMsg2 gets the same packet as Message2, since the static part has no separate
            // extended layout. If makePacketwithCRC returned empty, Message2 keeps its earlier
            // content and that is what gets copied.
            this.std7Msg.setExtendMsg2(std7Msg.getMessage2());

            // Message#2 end

            // 19 Message#2
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "6",
                    String.valueOf(msg19.userid()), bsid, msgType, "12", msgDT);

            // The STD8 static body reorders the tail. After draught come the 20 destination
            // blanks, the fixed ETA, position-fix type, a literal 9 and DTE, 98 columns by the
            // widths passed. IMO here is passed as the nine-character text 000000000, while the
            // STD7 body passes "0".
            sb.setLength(0);
            sb.append(fillString(9, "000000000", true)); // [11]Reserved IMO
            sb.append(fillString(30, shipName, true)); // [41] Ship Name
            sb.append(fillString(7, " ", true)); // [48] Call Sign
            sb.append(fillString(4, String.valueOf(msg19.ship_type()), true)); // [52] Ship/Cargo Type
            sb.append(fillString(3, String.valueOf(msg19.dim_bow()), true));
            sb.append(fillString(3, String.valueOf(msg19.dim_stern()), true));
            sb.append(fillString(3, String.valueOf(msg19.dim_port()), true));
            sb.append(fillString(3, String.valueOf(msg19.dim_starboard()), true));
            sb.append(fillString(4, "0", true));
            sb.append(fillString(20, " ", true));

            sb.append(fillString(8, "00002460", true));
            sb.append(fillString(2, String.valueOf(msg19.pos_type()), true)); // Epfd Type

            sb.append("9");
            sb.append(fillString(1, String.valueOf(msg19.dte()), true)); // Data Terminal Ready
            data = sb.toString();

            // The header carries packet ID 6 and target type 12, the same codes encodeMsg24 passes
            // for its STD8 static packet.
            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty()) {
                std8Msg.setMessage2(packet);
            }
            // Message#2 end

            result.setSuccess(true);
        } catch (Exception e) {
            result.setSuccess(false);
            // Reported with its own prefix so the caller can tell a static failure from a dynamic
            // one.
            result.setErrorcode(" Msg19_Static : " + e.getMessage());
        }
        return result;
    }

    /**
     * Rebuilds a full date-time from a day of month and a UTC hour, minute and second, as read
     * from a GPS sensor record. The system clock is moved back nine hours to stand for UTC, and
     * the day is compared with that date and with the dates one hour before and after. The matched
     * date with the given time is then moved forward nine hours. If no day matches, or
     * LocalDateTime.of rejects the time (for example hour 24 or second 60), the result is
     * defaultTime().
     */
    private LocalDateTime getMsgDT(int utc_Day, int utc_Hour, int utc_Min, int utc_Sec) {
        LocalDateTime ldt = defaultTime();
        try {
            LocalDateTime now = LocalDateTime.now().minusHours(9);
            // The one-hour neighbours catch records whose UTC day differs from the shifted clock's
            // because the two lie on opposite sides of midnight. Example: the shifted clock reads
            // 23:30 on day d and the record says day d+1 at 00:10. Only nextDT's day matches,
            // giving day d+1 00:10, then plus nine hours.
            LocalDateTime preDT = now.minusHours(1);
            LocalDateTime nextDT = now.plusHours(1);
            /*
            * UTC 일자를 현재(UTC), 1시간 전, 1시간 후의 일자와 비교하여
            * 일치하는 날짜에 UTC 시각을 적용한 뒤 +9시간(로컬 시간)으로 변환
            * */
            if (utc_Day == now.getDayOfMonth()) {
                // The current date is tested first, so it wins whenever it and a neighbour fall on
                // the same day. The time always comes from the arguments, not from the candidate.
                ldt = LocalDateTime.of(now.getYear(), now.getMonth(), now.getDayOfMonth(), utc_Hour, utc_Min, utc_Sec, 0).plusHours(9);
            } else if (utc_Day == preDT.getDayOfMonth()) {
                ldt = LocalDateTime.of(preDT.getYear(), preDT.getMonth(), preDT.getDayOfMonth(), utc_Hour, utc_Min, utc_Sec, 0).plusHours(9);
            } else if (utc_Day == nextDT.getDayOfMonth()) {
                // Year and month are taken from the matched candidate, so month and year rollovers
                // come out right. A record for day 1 matched through nextDT takes nextDT's month
                // and year, not those of the shifted clock.
                ldt = LocalDateTime.of(nextDT.getYear(), nextDT.getMonth(), nextDT.getDayOfMonth(), utc_Hour, utc_Min, utc_Sec, 0).plusHours(9);
            }
            return ldt;
        } catch (Exception exception) {
            // Any exception, mostly an out-of-range hour, minute or second passed to
            // LocalDateTime.of, returns defaultTime() instead of propagating.
            return defaultTime();
        }
    }

    /**
     * Encodes one decoded message. A null decoder is rejected, both holders are cleared, and the
     * call dispatches on getMessageID to the matching encoder and returns that encoder's
     * GMTResult. IDs without a case return success with nothing encoded. The sensor entry
     * encodeMsg06_SensorInfo, encodeMsg07 and encodeMsg13 are reached only by calling them
     * directly.
     */
    public GMTResult encoding(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            BSCType bscType, SensorType sensor) {
        GMTResult result = new GMTResult();

        try {
            // Only the decoder is checked here. A null msgDT, bsUTC or sensor reaches the chosen
            // encoder, whose own catch turns the resulting exception into a failed result.
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("AIS Decoder is not assigned");
                return result;
            }

            // Clearing first matters because each encoder writes only the slots it uses. Without
            // it, a type-1 message after a type-19 one would leave the type-19 static packet in
            // Message2, since encodeMsg01 writes only Message1 and ExtendMsg1.
            std7Msg.clear();
            std8Msg.clear();

            switch (aisDecoder.getMessageID()) {
                case 1:// Message Type1 processing
                    result = (encodeMsg01(aisDecoder, msgDT, bsid, bsUTC, sensor));
                    break;
                case 2:
                    result = encodeMsg02(aisDecoder, msgDT, bsid, bsUTC, sensor);
                    break;
                case 3:
                    result = encodeMsg03(aisDecoder, msgDT, bsid, bsUTC, sensor);
                    break;
                case 5:
                    result = encodeMsg05(aisDecoder, msgDT, bsid, sensor);
                    break;

                case 8:
                    // Type 8 is encoded only for DAC 1 with FI 0; any other application identifier
                    // succeeds without producing a packet.
                    if (aisDecoder.getDAC() == 1 && aisDecoder.getFI() == 0) {
                        result = encodeMsg08(aisDecoder, msgDT, bsid, sensor);
                    } else {
                        result.setSuccess(true);
                    }
                    break;

                case 9:
                    result = encodeMsg09(aisDecoder, msgDT, bsid, bsUTC, sensor);
                    break;

                case 12:
                    result = encodeMsg12(aisDecoder, msgDT, bsid, sensor);
                    break;
                case 14:
                    result = encodeMsg14(aisDecoder, msgDT, bsid, sensor);
                    break;

                case 18:
                    result = encodeMsg18(aisDecoder, msgDT, bsid, bsUTC, sensor);
                    break;

                case 19:
                    result = encodeMsg19(aisDecoder, msgDT, bsid, bsUTC, sensor);
                    break;

                case 21:
                    result = encodeMsg21(aisDecoder, msgDT, bsid, bsUTC, sensor);
                    break;

                case 24:
                    result = encodeMsg24(aisDecoder, msgDT, bsid, sensor);
                    break;
                case 27:
                    result = encodeMsg27(aisDecoder, msgDT, bsid, bsUTC, sensor);
                    break;
                default:
                    result.setSuccess(true);
                    break;
            }
        } catch (Exception exception) {
            // Reached only by an exception outside the encoders' own catch blocks, such as from
            // getMessageID or clear(); it adds the error text to result.
            result.setErrorcode("STDConvert encoding fail : " + exception.getMessage());
        }
        return result;
    }

    /**
     * Builds the STD7 header from "$" plus device code, packet ID, ship ID, send time as
     * yyyyMMddHHmmss, area ID and message type, with widths 2, 1, 12, 14, 9 and 2. Including the
     * "$" the widths add up to 41. The STD8 header opens with the same seven fields in the same
     * order. A null dt throws from format, which the calling encoder's catch handles.
     */
    public String makeSTD7Header(String targetSensor, String packetID, String shipID, LocalDateTime dt,
            String areaID,
            String messageType) {
        StringBuilder sb = new StringBuilder();

        // 장비 코드(2)
        // 패켓 ID(1)
        // 선박ID (12)
        // 메시지 발신 일시(14자리)
        // 기지국ID(Area, 9)
        // 메시지 타입(2)

        sb.append("$");
        sb.append(fillString(2, targetSensor, true)); // 원장비코드(STD7/8)
        sb.append(fillString(1, packetID, true)); // 패켓ID
        sb.append(fillString(12, shipID, true)); // SHIP ID
        sb.append(fillString(14, dt.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")), true)); // 메시지
                                                                                                  // 발송일시
        sb.append(fillString(9, areaID, true));
        sb.append(fillString(2, messageType, true));
        return sb.toString();
    }

    /**
     * Appends a two-wide target type to the plain header, which gives exactly the field order of
     * makeSTD8Header, 43 columns by the widths passed. Only the parameter order of the two
     * builders differs.
     */
    public String makeSTD7Header(String targetSensor, String packetID, String shipID, LocalDateTime dt,
            String areaID,
            String messageType, String targetType) {
        StringBuilder sb = new StringBuilder();
        sb.append(makeSTD7Header(targetSensor, packetID, shipID, dt, areaID, messageType));
        sb.append(fillString(2, targetType, true));
        return sb.toString();
    }

    /**
     * Field order matches the seven-argument makeSTD7Header: device code, packet ID, ship ID,
     * time, base-station ID, message type and target type. In the parameter list, however, dt
     * comes last and bsid comes before msgType. All of the other parameters are Strings, so
     * swapping two of them still compiles and silently moves fields.
     */
    public String makeSTD8Header(String targetSensor, String packetID, String shipID, String bsid, String msgType,
            String targetType, LocalDateTime dt) {
        StringBuilder sb = new StringBuilder();
        // 0 $
        // 1-2 장비타입
        // 3 패킷
        // 4-15 ShipID
        // 16-29 발신일시
        // 30-38 기지국ID
        // 39-40 메시지타입
        // 41-42 타겟타입
        sb.append("$");
        sb.append(fillString(2, targetSensor, true));
        sb.append(fillString(1, packetID, true));
        sb.append(fillString(12, shipID, true));
        sb.append(fillString(14, dt.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")), true));
        sb.append(fillString(9, bsid, true));
        sb.append(fillString(2, msgType, true));
        sb.append(fillString(2, targetType, true));
        return sb.toString();
    }

    // Std 7 Message1, Extend Message1
    public GMTResult encodeMsg01(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            SensorType sensor) {
        // Encodes a type-1 report into STD7 Message1 (a 36-wide body), STD7 ExtendMsg1 (the same
        // body plus communication state, flags and times, 86 wide) and STD8 Message1 (40 wide,
        // target type 11). The communication-state sub-message is decoded by slot_timeout before
        // any packet is built. Packets are sealed inline rather than through makePacketwithCRC, so
        // a makeCRC exception fails the whole call instead of leaving a slot unset.
        GMTResult result = new GMTResult();
        try {
            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String extData = "";
            String packet = "";
            String subMsg = "";
            String offset = "";
            String msgType = "";

            int iHour = 24;
            int iMinute = 60;

            String strBSUTC;
            // Same unset-time rule as in makeMsg19Dynamic: a time equal to defaultTime() becomes a
            // blank 14-wide field.
            if (bsUTC.isEqual(defaultTime())) {
                strBSUTC = fillString(14, "", true);
            } else {
                strBSUTC = bsUTC.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }

            // slot_timeout decides how sub_message is read. Timeout 0 puts the whole value into
            // the offset column and blanks subMsg. Timeout 1 unpacks hour and minute. Timeouts 2,
            // 4 and 6 keep values up to 2249, and 3, 5 and 7 keep values up to 16383, as a
            // five-wide number. Larger values, and any other timeout, give five blanks.
            switch (aisDecoder.getMsg01().slot_timeout()) {
                case 0: // UTC Mode
                    subMsg = "     ";
                    offset = String.valueOf(aisDecoder.getMsg01().sub_message());
                    break;
                case 1:
                    // Hour is the bits from bit 9 upward, and minute is bits 2 to 8. Example:
                    // sub_message 7288 gives 7288>>9 = 14, shifted to 23, and (7288>>2)&0x7F =
                    // 1822&127 = 30. A decoded hour of 20 becomes 29 and wraps to 5. A decoded
                    // hour of 24 or more is pinned to 24 and not shifted.
                    iHour = aisDecoder.getMsg01().sub_message() >> 9;
                    if (iHour >= 24)
                        iHour = 24;
                    else {
                        iHour = iHour + 9;
                        if (iHour >= 24) {
                            iHour = iHour - 24;
                        }
                    }

                    iMinute = ((aisDecoder.getMsg01().sub_message() >> 2) & 0x7F);
                    // The seven-bit mask allows values up to 127, and anything above 60 is pinned
                    // to 60.
                    if (iMinute > 60)
                        iMinute = 60;

                    subMsg = " " + fillString(3, String.valueOf(iHour), true)
                            + fillString(3, String.valueOf(iMinute), true);
                    break;
                case 2:
                case 4:
                case 6:
                    if (aisDecoder.getMsg01().sub_message() > 2249) {
                        subMsg = "     ";
                    } else {
                        subMsg = fillString(5, String.valueOf(aisDecoder.getMsg01().sub_message()), true);
                    }
                    break;
                case 3:
                case 5:
                case 7:
                    if (aisDecoder.getMsg01().sub_message() > 16383) {
                        subMsg = "     ";
                    } else {
                        subMsg = fillString(5, String.valueOf(aisDecoder.getMsg01().sub_message()), true);
                    }
                    break;
                default:
                    subMsg = "     ";
                    break;
            }

            // Codes 01 and 11 cover types 1, 2, 3, 18 and the dynamic part of 19, split by whether
            // the IEC type is VDO.
            if (aisDecoder.getTypeIEC().equals(IECType.VDO))
                msgType = "01";
            else
                msgType = "11";

            // userid, the AIS source ID, is printed as a decimal string into the 12-wide ship-ID
            // field of the header.
            header = makeSTD7Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(aisDecoder.getMsg01().userid()), msgDT,
                    bsid, msgType);

            // STD7 Message#1
            sb.setLength(0);
            // The first body column holds the AIS ID 1. encodeMsg02 and encodeMsg03 write 2 and 3
            // here, with the same layout for the remaining fields.
            sb.append(fillString(1, "1", true)); // [01]Message type
            sb.append(fillString(4, String.valueOf(aisDecoder.getMsg01().rot()), true)); // [06]Rate of Turn
            sb.append(fillString(4, String.valueOf(aisDecoder.getMsg01().sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(aisDecoder.getMsg01().pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(aisDecoder.getMsg01().longitude()), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(aisDecoder.getMsg01().latitude()), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(aisDecoder.getMsg01().cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, String.valueOf(aisDecoder.getMsg01().true_heading()), true)); // [39] Heading
            data = sb.toString();

            sb.setLength(0);
            sb.append(data);
            // Position valid is the constant 0 for types 1 and 2; encodeMsg03 writes 1.
            sb.append(fillString(1, "0", true)); // [40]Position Valid
            sb.append(fillString(1, String.valueOf(aisDecoder.getMsg01().sync_state()), true)); // [41]Communicaton State_Sync
                                                                                                // State
            sb.append(fillString(1, String.valueOf(aisDecoder.getMsg01().slot_timeout()), true)); // [42]Communicaton
                                                                                                  // State_slot_timeout
            sb.append(fillString(5, subMsg, true)); // [47]Communication State_subMsg
            // Slot increment, slot count and the final communication column stay blank for types 1
            // and 2; only type 3 fills them. offset holds sub_message only when slot_timeout is 0
            // and is an empty string otherwise.
            sb.append(fillString(5, " ", true)); // [52]Communication State_slot_inc
            sb.append(fillString(1, " ", true)); // [53]Communication State_slot_num
            sb.append(fillString(5, offset, true)); // [58]Communication State_offset
            sb.append(fillString(1, " ", true)); // [59]Communication State_slot_zero
            sb.append(fillString(2, String.valueOf(aisDecoder.getMsg01().nav_status()), true)); // [61] Nav Status
            sb.append(fillString(1, String.valueOf(aisDecoder.getMsg01().special_manoeuvre()), true)); // [62]Maneuver
                                                                                                       // Indicator
            sb.append(fillString(1, " ", true)); // [63]Reserved1
            sb.append(fillString(1, " ", true)); // [64]Reserved1
            sb.append(fillString(1, " ", true)); // [65]Reserved1
            sb.append(fillString(1, " ", true)); // [66]Reserved1
            sb.append(fillString(1, " ", true)); // [67]Reserved1
            // The position fix flag is the constant 0 here, whereas types 18 and 19 copy mode_flag
            // into this column.
            sb.append(fillString(1, "0", true)); // [68] Position Fix Flag
            sb.append(fillString(1, String.valueOf(aisDecoder.getMsg01().raim()), true)); // [69] Raim Check
            sb.append(fillString(1, String.valueOf(aisDecoder.getMsg01().repeat()), true)); // [70] repeat indicator
            sb.append(fillString(14, strBSUTC, true)); // [84] Base Station UTC Time
            sb.append(fillString(2, String.valueOf(aisDecoder.getMsg01().utc_sec()), true)); // [86] UTC Second Recived
            sb.append(fillString(3, String.valueOf(msgDT.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()), true));
            extData = sb.toString();

            // This is the same shape makePacketwithCRC produces: header, three-wide length of data
            // (36 by the widths passed), body, "*", then makeCRC of everything before the
            // asterisk.
            packet = header + fillString(3, String.valueOf(data.length()), true) + data; // packet length + data
            this.std7Msg.setMessage1(packet + "*" + makeCRC(packet));

            // The extended packet repeats the header, but its length field counts extData, 86 by
            // the widths passed.
            packet = header + fillString(3, String.valueOf(extData.length()), true) + extData; // packet length + data
            this.std7Msg.setExtendMsg1(packet + "*" + makeCRC(packet));
            // STD7 Message#1 end

            // STD8 Message#1
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(aisDecoder.getMsg01().userid()), bsid, msgType, "11", msgDT);

            // The STD8 body writes message type 0 instead of the AIS ID, then the eight position
            // fields, nav status and UTC second, 40 columns in all. Target type 11 in its header
            // is shared by encodeMsg01, encodeMsg02 and encodeMsg03.
            sb.setLength(0);
            sb.append(fillString(1, "0", true)); // [01]Message type
            sb.append(fillString(4, String.valueOf(aisDecoder.getMsg01().rot()), true)); // [06]Rate of Turn
            sb.append(fillString(4, String.valueOf(aisDecoder.getMsg01().sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(aisDecoder.getMsg01().pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(aisDecoder.getMsg01().longitude()), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(aisDecoder.getMsg01().latitude()), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(aisDecoder.getMsg01().cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, String.valueOf(aisDecoder.getMsg01().true_heading()), true)); // [39] Heading
            sb.append(fillString(2, String.valueOf(aisDecoder.getMsg01().nav_status()), true)); // [41]Nav Status
            sb.append(fillString(2, String.valueOf(aisDecoder.getMsg01().utc_sec()), true)); // UTC Second Recived

            data = sb.toString();

            packet = header + fillString(3, String.valueOf(data.length()), true) + data; // packet length + data
            this.std8Msg.setMessage1(packet + "*" + makeCRC(packet));
            // STD8 Message#1 end

            result.setSuccess(true);
        } catch (Exception exception) {
            result.setSuccess(false);
            // One prefix covers every failure in this method, including a null decoder or a null
            // Message01, which throw at their first use inside the try.
            result.setErrorcode("Msg01 : " + exception.getMessage());
        }

        return result;
    }

    // STD7 Message1, Extended Message1
    public GMTResult encodeMsg02(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            SensorType sensor) {
        // Produces the same output as encodeMsg01 for a type-2 report, with AIS ID 2 in the first
        // body column. The message is read once through getMsg02, and a missing decoder or
        // Message02 returns a failure with its own text instead of an exception message.
        GMTResult result = new GMTResult();
        try {
            StringBuilder sb = new StringBuilder();

            // The null checks sit inside try and return straight away, so these two cases report
            // their own error text instead of the generic catch text.
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg02 : AIS Decoder is not assigned");
                return result;
            }

            Message02 msg02 = aisDecoder.getMsg02();
            if (msg02 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg02 : AIS Message02 is not assigned");
                return result;
            }

            String header = "";
            String data = "";
            String extData = "";
            String packet = "";
            String subMsg = "";
            String offset = "";
            String msgType = "";

            int iHour = 24;
            int iMinute = 60;

            String strBSUTC;
            if (bsUTC.isEqual(defaultTime())) {
                strBSUTC = fillString(14, "", true);
            } else {
                strBSUTC = bsUTC.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }

            // Decodes sub_message exactly as encodeMsg01 does. For example, sub_message 7288 with
            // timeout 1 gives hour 23 and minute 30, and values above the per-case limit give five
            // blanks.
            switch (msg02.slot_timeout()) {
                case 0: // UTC Mode
                    subMsg = "     ";
                    offset = String.valueOf(msg02.sub_message());
                    break;
                case 1:
                    iHour = msg02.sub_message() >> 9;
                    if (iHour >= 24)
                        iHour = 24;
                    else {
                        iHour = iHour + 9;
                        if (iHour >= 24) {
                            iHour = iHour - 24;
                        }
                    }

                    iMinute = ((msg02.sub_message() >> 2) & 0x7F);
                    if (iMinute > 60)
                        iMinute = 60;

                    subMsg = " " + fillString(3, String.valueOf(iHour), true)
                            + fillString(3, String.valueOf(iMinute), true);
                    break;

                case 2:
                case 4:
                case 6:
                    if (msg02.sub_message() > 2249) {
                        subMsg = "     ";
                    } else {
                        subMsg = fillString(5, String.valueOf(msg02.sub_message()), true);
                    }
                    break;
                case 3:
                case 5:
                case 7:
                    if (msg02.sub_message() > 16383) {
                        subMsg = "     ";
                    } else {
                        subMsg = fillString(5, String.valueOf(msg02.sub_message()), true);
                    }
                    break;
                default:
                    subMsg = "     ";
                    break;
            }

            if (aisDecoder.getTypeIEC().equals(IECType.VDO))
                msgType = "01";
            else
                msgType = "11";

            header = makeSTD7Header(String.valueOf(sensor.getCode()), "5", String.valueOf(msg02.userid()), msgDT,
                    bsid, msgType);

            // STD7 Message#1 start
            sb.setLength(0);
            // AIS ID 2 goes in the first column; from here the plain, extended and STD8 bodies
            // match encodeMsg01 column for column.
            sb.append(fillString(1, "2", true)); // [01]Message type
            sb.append(fillString(4, String.valueOf(msg02.rot()), true)); // [06]Rate of Turn
            sb.append(fillString(4, String.valueOf(msg02.sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(msg02.pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg02.longitude()), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(msg02.latitude()), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(msg02.cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, String.valueOf(msg02.true_heading()), true)); // [39] Heading

            data = sb.toString();

            sb.setLength(0);
            sb.append(data);
            sb.append(fillString(1, "0", true)); // [40]Position Valid
            sb.append(fillString(1, String.valueOf(msg02.sync_state()), true)); // [41]Communicaton State_Sync State
            sb.append(fillString(1, String.valueOf(msg02.slot_timeout()), true)); // [42]Communicaton State_slot_timeout
            sb.append(fillString(5, subMsg, true)); // [47]Communication State_subMsg
            sb.append(fillString(5, " ", true)); // [52]Communication State_slot_inc
            sb.append(fillString(1, " ", true)); // [53]Communication State_slot_num
            sb.append(fillString(5, offset, true)); // [58]Communication State_offset
            sb.append(fillString(1, " ", true)); // [59]Communication State_slot_zero
            sb.append(fillString(2, String.valueOf(msg02.nav_status()), true)); // [61] Nav Status
            sb.append(fillString(1, String.valueOf(msg02.special_manoeuvre()), true)); // [62]Maneuver Indicator
            sb.append(fillString(1, " ", true)); // [63]Reserved1
            sb.append(fillString(1, " ", true)); // [64]Reserved1
            sb.append(fillString(1, " ", true)); // [65]Reserved1
            sb.append(fillString(1, " ", true)); // [66]Reserved1
            sb.append(fillString(1, " ", true)); // [67]Reserved1
            sb.append(fillString(1, "0", true)); // [68] Position Fix Flag
            sb.append(fillString(1, String.valueOf(msg02.raim()), true)); // [69] Raim Check
            sb.append(fillString(1, String.valueOf(msg02.repeat()), true)); // [70] repeat indicator
            sb.append(fillString(14, strBSUTC, true)); // [84] Base Station UTC Time
            sb.append(fillString(2, String.valueOf(msg02.utc_sec()), true)); // [86] UTC Second Recived
            sb.append(fillString(3, String.valueOf(msgDT.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()), true));
            extData = sb.toString();

            packet = header + fillString(3, String.valueOf(data.length()), true) + data; // packet length + data
            this.std7Msg.setMessage1(packet + "*" + makeCRC(packet));

            // Both STD7 packets are sealed inline, so a makeCRC exception lands in the catch and
            // fails the whole call.
            packet = header + fillString(3, String.valueOf(extData.length()), true) + extData; // extend packet length + data
            this.std7Msg.setExtendMsg1(packet + "*" + makeCRC(packet));
            // STD7 Message#1 end

            // STD8 Message#1
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg02.userid()), bsid, msgType, "11", msgDT);

            sb.setLength(0);
            sb.append(fillString(1, "0", true)); // [01]Message type
            sb.append(fillString(4, String.valueOf(msg02.rot()), true)); // [06]Rate of Turn
            sb.append(fillString(4, String.valueOf(msg02.sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(msg02.pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg02.longitude()), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(msg02.latitude()), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(msg02.cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, String.valueOf(msg02.true_heading()), true)); // [39] Heading
            // Nav status and UTC second close the 40-column STD8 body, after the same eight
            // position fields as the STD7 body.
            sb.append(fillString(2, String.valueOf(msg02.nav_status()), true)); // [41]Nav Status
            sb.append(fillString(2, String.valueOf(msg02.utc_sec()), true)); // UTC Second Recived

            data = sb.toString();

            packet = header + fillString(3, String.valueOf(data.length()), true) + data; // packet length + data
            this.std8Msg.setMessage1(packet + "*" + makeCRC(packet));
            // STD8 Message#1 end

            result.setSuccess(true);
        } catch (Exception exception) {
            result.setSuccess(false);
            result.setErrorcode("Msg02 : " + exception.getMessage());
        }
        return result;
    }

    // STD7 Message1, Extended Message1
    public GMTResult encodeMsg03(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            SensorType sensor) {
        // Encodes a type-3 report. Its communication state supplies slot increment, slot count and
        // keep flag instead of a slot timeout and sub-message. Those three columns are filled
        // here, and the timeout and sub-message columns are blank. The rest matches encodeMsg01,
        // with AIS ID 3 and position valid 1.
        GMTResult result = new GMTResult();
        try {
            StringBuilder sb = new StringBuilder();

            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg03 : AIS Decoder is not assigned");
                return result;
            }

            Message03 msg03 = aisDecoder.getMsg03();
            if (msg03 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg03 : AIS Message02 is not assigned");
                return result;
            }

            String header = "";
            String data = "";
            String extData = "";
            String packet = "";
            String offset = "";
            String msgType = "";

            String strBSUTC;
            if (bsUTC.isEqual(defaultTime())) {
                strBSUTC = fillString(14, "", true);
            } else {
                strBSUTC = bsUTC.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }

            // When num_slots is 5 to 7, the offset column gets slot_increment plus 8192, so 100
            // becomes 8292. Otherwise it is five blanks. The increment itself is also written
            // unchanged in its own column below.
            if (msg03.num_slots() >= 5 && msg03.num_slots() <= 7) {
                offset = String.valueOf(msg03.slot_increment() + 8192);
            } else {
                offset = "     ";
            }

            if (aisDecoder.getTypeIEC().equals(IECType.VDO))
                msgType = "01";
            else
                msgType = "11";

            header = makeSTD7Header(String.valueOf(sensor.getCode()), "5", String.valueOf(msg03.userid()), msgDT,
                    bsid, msgType);

            // STD7 Message#1 start
            sb.setLength(0);
            sb.append(fillString(1, "3", true)); // [01]Message type
            sb.append(fillString(4, String.valueOf(msg03.rot()), true)); // [06]Rate of Turn
            sb.append(fillString(4, String.valueOf(msg03.sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(msg03.pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg03.longitude()), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(msg03.latitude()), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(msg03.cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, String.valueOf(msg03.true_heading()), true)); // [39] Heading

            data = sb.toString();
            sb.setLength(0);
            sb.append(data);
            // Position valid is 1 for type 3, where types 1 and 2 write 0.
            sb.append(fillString(1, "1", true)); // [40]Position Valid
            sb.append(fillString(1, String.valueOf(msg03.sync_state()), true)); // [41]Communicaton State_Sync State
            // This state has no slot timeout or sub-message, so both columns are blank.
            sb.append(fillString(1, " ", true)); // [42]Communicaton State_slot_timeout
            sb.append(fillString(5, " ", true)); // [47]Communication State_subMsg
            sb.append(fillString(5, String.valueOf(msg03.slot_increment()), true)); // [52]Communication State_slot_inc
            sb.append(fillString(1, String.valueOf(msg03.num_slots()), true)); // [53]Communication State_slot_num
            sb.append(fillString(5, offset, true)); // [58]Communication State_offset
            // keep() fills the last communication column, which types 1 and 2 leave blank.
            sb.append(fillString(1, String.valueOf(msg03.keep()), true)); // [59]Communication State_slot_zero
            sb.append(fillString(2, String.valueOf(msg03.nav_status()), true)); // [61] Nav Status
            sb.append(fillString(1, String.valueOf(msg03.special_manoeuvre()), true)); // [62]Maneuver Indicator
            sb.append(fillString(1, " ", true)); // [63]Reserved1
            sb.append(fillString(1, " ", true)); // [64]Reserved1
            sb.append(fillString(1, " ", true)); // [65]Reserved1
            sb.append(fillString(1, " ", true)); // [66]Reserved1
            sb.append(fillString(1, " ", true)); // [67]Reserved1
            sb.append(fillString(1, "0", true)); // [68] Position Fix Flag
            sb.append(fillString(1, String.valueOf(msg03.raim()), true)); // [69] Raim Check
            sb.append(fillString(1, String.valueOf(msg03.repeat()), true)); // [70] repeat indicator
            sb.append(fillString(14, strBSUTC, true)); // [84] Base Station UTC Time
            sb.append(fillString(2, String.valueOf(msg03.utc_sec()), true)); // [86] UTC Second Recived
            sb.append(fillString(3, String.valueOf(msgDT.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()), true));
            extData = sb.toString();

            packet = header + fillString(3, String.valueOf(data.length()), true) + data; // packet length + data
            this.std7Msg.setMessage1(packet + "*" + makeCRC(packet));

            packet = header + fillString(3, String.valueOf(extData.length()), true) + extData; // extend packet
                                                                                               // length+data
            this.std7Msg.setExtendMsg1(packet + "*" + makeCRC(packet));
            // STD7 Message#1 end

            // STD8 Message#1

            header = makeSTD8Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg03.userid()), bsid, msgType, "11", msgDT);

            // The STD8 body matches encodeMsg01's, with message type 0 and 40 columns, under
            // target type 11.
            sb.setLength(0);
            sb.append(fillString(1, "0", true)); // [01]Message type
            sb.append(fillString(4, String.valueOf(msg03.rot()), true)); // [06]Rate of Turn
            sb.append(fillString(4, String.valueOf(msg03.sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(msg03.pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg03.longitude()), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(msg03.latitude()), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(msg03.cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, String.valueOf(msg03.true_heading()), true)); // [39] Heading
            sb.append(fillString(2, String.valueOf(msg03.nav_status()), true)); // [41]Nav Status
            sb.append(fillString(2, String.valueOf(msg03.utc_sec()), true)); // UTC Second Recived

            data = sb.toString();

            packet = header + fillString(3, String.valueOf(data.length()), true) + data; // packet length + data
            this.std8Msg.setMessage1(packet + "*" + makeCRC(packet));
            // STD8 Message#1 end

            result.setSuccess(true);
        } catch (Exception exception) {
            result.setSuccess(false);
            result.setErrorcode("Msg03 : " + exception.getMessage());
        }
        return result;
    }

    /**
     * Encodes a type-5 static and voyage report into STD7 Message1, copied into ExtendMsg1, and
     * STD8 Message1. An IMO of zero and a call sign of seven zeros are blanked, and "*" in name
     * and destination becomes a space. The STD7 body uses the 108-column static order also
     * produced by makeMsg19Static and encodeMsg24.
     */
    public GMTResult encodeMsg05(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, SensorType sensor) {
        GMTResult result = new GMTResult();
        try {
            StringBuilder sb = new StringBuilder();

            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg05 : AIS Decoder is not assigned");
                return result;
            }

            Message05 msg05 = aisDecoder.getMsg05();
            if (msg05 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg05 : AIS Message04 is not assigned");
                return result;
            }

            String header = "";
            String data = "";
            String packet = "";
            String msgType = "";

            String shipName = "";
            String dest = "";

            // Codes 02 and 12 are the static codes also passed by makeMsg19Static and encodeMsg24.
            if (aisDecoder.getTypeIEC().equals(IECType.VDO))
                msgType = "02";
            else
                msgType = "12";

            // Std 7 Message 1 start
            header = makeSTD7Header(String.valueOf(sensor.getCode()), "6",
                    String.valueOf(msg05.userid()), msgDT,
                    bsid,
                    msgType);

            // Both are trimmed before "*" is replaced, so no body carries the character that
            // precedes the checksum.
            shipName = msg05.name().trim().replace("*", " ");
            dest = msg05.dest().trim().replace("*", " ");

            sb.setLength(0);
            // An IMO of 0 is written as nine columns built from a space, not as the digit 0.
            if (msg05.imo() == 0L) {
                sb.append(fillString(9, " ", true));
            } else {
                sb.append(fillString(9, String.valueOf(msg05.imo()), true)); // [11] IMO
            }
            sb.append(fillString(30, shipName, true)); // [41] Ship Name

            // A call sign of seven "0" characters is treated as absent. equals is called on the
            // literal, so a null call sign does not throw at this test and goes to the else
            // branch.
            if ("0000000".equals(msg05.callsign())) {
                sb.append(fillString(7, "", true));
            } else {
                sb.append(fillString(7, msg05.callsign(), true)); // [48] Call Sign
            }

            sb.append(fillString(4, String.valueOf(msg05.ship_type()), true)); // [52] Ship/Cargo Type
            sb.append(fillString(3, String.valueOf(msg05.dim_bow()), true));
            sb.append(fillString(3, String.valueOf(msg05.dim_stern()), true));
            sb.append(fillString(3, String.valueOf(msg05.dim_port()), true));
            sb.append(fillString(3, String.valueOf(msg05.dim_starboard()), true));
            sb.append(fillString(4, String.valueOf(msg05.draught()), true)); // Draught
            sb.append(fillString(2, String.valueOf(msg05.pos_type()), true)); // [70] Epfd Type
            // eta_str() is written as text into eight columns, where the type-19 and type-24
            // static bodies pass a fixed value.
            sb.append(fillString(8, msg05.eta_str(), true)); // ETA
            sb.append(fillString(20, dest, true)); // Destination
            sb.append(fillString(1, String.valueOf(msg05.dte()), true)); // Data Terminal Ready

            // The literals 0 and 9 follow DTE, then seven blanks, the repeat indicator and the AIS
            // version close the 108 columns.
            sb.append("0");
            sb.append("9");
            sb.append(fillString(7, " ", true));
            sb.append(fillString(1, String.valueOf(msg05.repeat()), true)); // repeat indicator
            sb.append(fillString(1, String.valueOf(msg05.version()), true)); // AIS version

            data = sb.toString();

            packet = header + fillString(3, String.valueOf(data.length()), true) + data; // packet length + data
            this.std7Msg.setMessage1(packet + "*" + makeCRC(packet));
            // Type 5 has no separate extended layout, so ExtendMsg1 receives the same packet as
            // Message1.
            this.std7Msg.setExtendMsg1(std7Msg.getMessage1());
            // Std 7 Message 1 end

            // 05 / Std 8 Message 1
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "6",
                    String.valueOf(msg05.userid()), bsid, msgType, " ", msgDT);

            // The STD8 header passes a single space as the target type, where the other encoders
            // pass a two-digit code. The body moves destination before ETA and ends with
            // position-fix type, version and DTE, 98 columns by the widths passed.
            sb.setLength(0);

            if (msg05.imo() == 0L) {
                sb.append(fillString(9, " ", true));
            } else {
                sb.append(fillString(9, String.valueOf(msg05.imo()), true)); // [11] IMO
            }
            sb.append(fillString(30, shipName, true)); // [41] Ship Name

            if ("0000000".equals(msg05.callsign())) {
                sb.append(fillString(7, "", true));
            } else {
                sb.append(fillString(7, msg05.callsign(), true)); // [48] Call Sign
            }

            sb.append(fillString(4, String.valueOf(msg05.ship_type()), true)); // [52] Ship/Cargo Type
            sb.append(fillString(3, String.valueOf(msg05.dim_bow()), true));
            sb.append(fillString(3, String.valueOf(msg05.dim_stern()), true));
            sb.append(fillString(3, String.valueOf(msg05.dim_port()), true));
            sb.append(fillString(3, String.valueOf(msg05.dim_starboard()), true));
            sb.append(fillString(4, String.valueOf(msg05.draught()), true)); // Draught
            sb.append(fillString(20, dest, true)); // Destination
            sb.append(fillString(8, String.valueOf(msg05.eta_str()), true)); // ETA
            sb.append(fillString(2, String.valueOf(msg05.pos_type()), true)); // Epfd Type
            sb.append(fillString(1, String.valueOf(msg05.version()), true)); // AIS version
            sb.append(fillString(1, String.valueOf(msg05.dte()), true)); // Data Terminal Ready

            data = sb.toString();

            packet = header + fillString(3, String.valueOf(data.length()), true) + data; // packet length + data
            this.std8Msg.setMessage1(packet + "*" + makeCRC(packet));
            // std8 Message 1 end

            result.setSuccess(true);
        } catch (Exception exception) {
            result.setSuccess(false);
            // Failures carry the "Msg05 : " prefix and the exception text; no partial STD8 packet
            // is stored if the exception comes before the last setter.
            result.setErrorcode("Msg05 : " + exception.getMessage());
        }

        return result;
    }

    // AIS06_440_41
    public GMTResult encodeMsg06_SensorInfo(AISDecoder aisDecoder, String bsid) {
        // Turns the GPS entries of a type-6 sensor message into packets in makeMsgList rather than
        // in the holders. For each entry, getMsgDT rebuilds the time from its UTC day, hour,
        // minute and second. The header passes device code 83, packet ID 2, the current local time
        // and message type 1. The body is a "|"-separated record, and a count of zero gives an
        // empty list and success.
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg06_SensorInfo : AIS Decoder is not assigned");
                return result;
            }

            Message06_440_41 msgSensor = aisDecoder.getMsg06_440_41();
            if (msgSensor == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg06_SensorInfo : AIS Message04 is not assigned");
                return result;
            }

            StringBuilder sb = new StringBuilder();
            // The list is cleared before the loop, so it holds only this message's entries. An
            // exception partway through leaves the packets added before it and returns failure.
            this.makeMsgList.clear();

            int idx = 0;
            int count = 0;

            String header = "";
            String data = "";
            String packet = "";

            // Sensor GPS
            count = msgSensor.sensor_gps_cnt();
            for (int i = 0; i < count; i++) {
                SensorGPS gps = msgSensor.sensor_gps(i);
                // If the record's day matches none of the candidate days, msgDT is defaultTime(),
                // and that value is what gets printed as the GPS time.
                LocalDateTime msgDT = getMsgDT(gps.utcDay(), gps.utcHour(), gps.utcMinute(), gps.utcSecond());

                // The header time is LocalDateTime.now(), not msgDT. The message-type column
                // receives the single character 1 through fillString with width 2.
                header = makeSTD7Header("83", "2", String.valueOf(msgSensor.userid()),
                        LocalDateTime.now(),
                        bsid, "1");
                if (!header.equals("")) {
                    // '|' separated GPS sensor record
                    sb.setLength(0);
                    // Record fields in order: 0, 1, GPS time, two empty fields, latitude,
                    // longitude, sog/10, cog/10 and quality. These fields are not fixed-width, so
                    // the length field below reports the actual character count of this record.
                    sb.append("0");
                    sb.append("|");
                    sb.append("1");
                    sb.append("|");
                    sb.append(msgDT.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))); // GPS time
                    sb.append("|");
                    sb.append("");
                    sb.append("|");
                    sb.append("");
                    sb.append("|");
                    sb.append(String.valueOf(gps.latitude())); // latitude
                    sb.append("|");
                    sb.append(String.valueOf(gps.longitude())); // longitude
                    sb.append("|");
                    sb.append(String.valueOf(gps.sog() / 10)); // SOG
                    sb.append("|");
                    sb.append(String.valueOf(gps.cog() / 10)); // COG
                    sb.append("|");
                    sb.append(String.valueOf(gps.qulity())); // quality
                    data = sb.toString();

                    // The packet is sealed inline as in makePacketwithCRC, so a makeCRC exception
                    // ends the loop through the catch.
                    packet = header + fillString(3, String.valueOf(data.length()), true) + data;
                    packet = packet + "*" + makeCRC(packet);
                    this.makeMsgList.add(packet);
                }
            }
            result.setSuccess(true);

        } catch (Exception exception) {
            result.setSuccess(false);
            result.setErrorcode("Msg06_SensorInfo : " + exception.getMessage());
        }

        return result;
    }

    /**
     * Encodes a type-7 message into STD8 Message1 only. The header passes packet ID 7, message
     * type 52 and target type 00. The body has a two-character tag, the repeat indicator, and four
     * destination-ID and sequence pairs, 55 columns by the widths passed. encoding never calls
     * this method.
     */
    public GMTResult encodeMsg07(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, SensorType sensor) {
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg07 : AIS Decoder is not assigned");
                return result;
            }

            Message07 msg07 = aisDecoder.getMsg07();
            if (msg07 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg07 : AIS Message07 is not assigned");
                return result;
            }

            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String packet = "";

            header = makeSTD8Header(String.valueOf(sensor.getCode()), "7",
                    String.valueOf(msg07.userid()),
                    bsid, "52", "00", msgDT);

            sb.setLength(0);
            // The tag is a space followed by 7; encodeMsg13 writes 13 in these two columns, and
            // the remaining layout is the same.
            sb.append(fillString(2, " 7", true)); // Dummy
            sb.append(fillString(1, String.valueOf(msg07.repeat()), true)); // [7] repeat indicator
            sb.append(fillString(12, String.valueOf(msg07.destid_1()), true)); // [19] destination ID_1
            sb.append(fillString(1, String.valueOf(msg07.sequence_1()), true)); // [21] sequence_1
            sb.append(fillString(12, String.valueOf(msg07.destid_2()), true)); // [32] destination ID_2
            sb.append(fillString(1, String.valueOf(msg07.sequence_2()), true)); // [34]sequence_2);
            sb.append(fillString(12, String.valueOf(msg07.destid_3()), true)); // [45]destination ID_3);
            sb.append(fillString(1, String.valueOf(msg07.sequence_3()), true)); // [47]sequence_3);
            sb.append(fillString(12, String.valueOf(msg07.destid_4()), true)); // [58]destination ID_4);
            sb.append(fillString(1, String.valueOf(msg07.sequence_4()), true)); // [60]sequence_4);
            data = sb.toString();

            // trim() is applied to the whole sealed packet. An empty result from makePacketwithCRC
            // stays empty and the slot is not written.
            packet = makePacketwithCRC(header, data).trim();
            if (!packet.isEmpty())
                this.std8Msg.setMessage1(packet);
            result.setSuccess(true);

        } catch (Exception exception) {
            result.setSuccess(false);
            result.setErrorcode("Msg07 : " + exception.getMessage());
        }

        return result;
    }

    /**
     * Handles a type-8 message, which encoding routes here only for DAC 1 with FI 0. It checks the
     * decoder and Message08, then builds an STD7 header with packet ID 7 and message type 22. The
     * body it starts holds two blanks, 1, 0 and the 12-wide user ID.
     */
    public GMTResult encodeMsg08(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, SensorType sensor) {
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg08 : AIS Decoder is not assigned");
                return result;
            }

            Message08 msg08 = aisDecoder.getMsg08();
            if (msg08 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg08 : AIS Message08 is not assigned");
                return result;
            }

            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String packet = "";

            header = makeSTD7Header(String.valueOf(sensor.getCode()), "7",
                    String.valueOf(msg08.userid()), msgDT, bsid, "22");
            sb.setLength(0);
            sb.append(fillString(2, " ", true)); // [7] DEST_FMT [1]1, DEST_ID[2] set ID(Variable)
            sb.append(fillString(1, "1", true)); // [7] C_Flags [1]:1, V_Flag [1]:0 ==> 0x10
            sb.append(fillString(1, "0", true));// [7] C_Flags [1]:1, V_Flag [1]:0 ==> 0x10

            sb.append(fillString(12, String.valueOf(msg08.userid()), true));// []ID);

        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorcode("");
        }

        return result;
    }

    // Std 7 & Std 8
    // Std7 Message 1, Extend Message Std8 Message1
    public GMTResult encodeMsg09(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            SensorType sensor) {
        // Encodes a type-9 report into STD7 Message1, STD7 ExtendMsg1 and STD8 Message1 with
        // target type 13, using codes 05 and 15. comm_state chooses how the communication columns
        // are filled. With 0 they come from the SOTDMA state (sync, timeout, sub-message); with 1
        // they come from the ITDMA state (sync, slot increment, slot count, offset, keep flag).
        // Any other value leaves all of these strings empty.
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg09 : AIS Decoder is not assigned");
                return result;
            }

            Message09 msg09 = aisDecoder.getMsg09();
            if (msg09 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg09 : AIS Message08 is not assigned");
                return result;
            }

            String s_bsUTC = "";

            String syncState = "";
            String slotTimeOut = "";
            String subMsg = "";
            String offset = "";
            String slotInc = "";
            String numberOfSlot = "";
            String keepFlag = "";
            String msgType = "";

            if (bsUTC.isEqual(defaultTime())) {
                s_bsUTC = fillString(14, "", true);
            } else {
                s_bsUTC = bsUTC.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }

            switch (msg09.comm_state()) {
                case 0: { // SOTDMA MODE
                    syncState = fillString(1, String.valueOf(msg09.sotdma_state().sync_state()), true);
                    slotTimeOut = fillString(1, String.valueOf(msg09.sotdma_state().slot_timeout()), true);

                    // The sub_message rules match encodeMsg01, except that case 1 passes the
                    // minute with width 2. For 7288 the result is a space, then 23 at width 3,
                    // then 30 at width 2.
                    switch (msg09.sotdma_state().slot_timeout()) {
                        case 0:
                            subMsg = "     ";
                            offset = String.valueOf(msg09.sotdma_state().sub_message());
                            break;
                        case 1: // UTC Hour + Minute
                            int iHour = msg09.sotdma_state().sub_message() >> 9;
                            if (iHour >= 24)
                                iHour = 24;
                            else {
                                iHour = iHour + 9;
                                if (iHour >= 24) {

                                    iHour = iHour - 24;
                                }

                            }

                            int iMinute = ((msg09.sotdma_state().sub_message() >> 2) & 0x7F);
                            if (iMinute > 60)
                                iMinute = 60;

                            subMsg = " " + fillString(3, String.valueOf(iHour), true)
                                    + fillString(2, String.valueOf(iMinute), true);
                            break;
                        case 2:
                        case 4:
                        case 6:
                            if (msg09.sotdma_state().sub_message() > 2249) {
                                subMsg = "     ";
                            } else {
                                subMsg = fillString(5, String.valueOf(msg09.sotdma_state().sub_message()),
                                        true);
                            }
                            break;
                        case 3:
                        case 5:
                        case 7:
                            if (msg09.sotdma_state().sub_message() > 16383) {
                                subMsg = "     ";
                            } else {
                                subMsg = fillString(5, String.valueOf(msg09.sotdma_state().sub_message()),
                                        true);
                            }
                            break;
                        default:
                            subMsg = "     ";
                            break;
                    }

                    // These three columns hold ITDMA values, so in SOTDMA mode they are blanks of
                    // widths 5, 1 and 1.
                    slotInc = "     "; // SLOT Increment
                    numberOfSlot = " ";
                    keepFlag = " "; // Keep Flag
                }
                    break;

                case 1: { // ITDMA MODE
                    syncState = fillString(1, String.valueOf(msg09.itdma_state().sync_state()), true); // [41]Communicaton
                                                                                                       // State_Sync
                                                                                                       // State
                    slotTimeOut = " "; // [42]SLOT Timeout
                    subMsg = "     "; // [47]Subdmsg(Message)
                    slotInc = fillString(5, String.valueOf(msg09.itdma_state().slot_inc()), true); // SLOT Increment
                    numberOfSlot = fillString(1, String.valueOf(msg09.itdma_state().num_slots()), true);
                    // Same offset rule as encodeMsg03: slot_inc plus 8192 for num_slots 5 to 7,
                    // otherwise five blanks.
                    if (msg09.itdma_state().num_slots() >= 5 && msg09.itdma_state().num_slots() <= 7) {
                        offset = String.valueOf(msg09.itdma_state().slot_inc() + 8192);
                    } else {
                        offset = "     ";
                    }
                    keepFlag = fillString(1, String.valueOf(msg09.itdma_state().keep_flag()), true);
                }
                    break;
                default:
                    // A comm_state other than 0 or 1 leaves every communication string empty, and
                    // fillString then receives empty strings for those columns.
                    break;
            }

            if (aisDecoder.getTypeIEC() == IECType.VDO)
                msgType = "05";
            else
                msgType = "15";

            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String extData = "";
            String packet = "";

            header = makeSTD7Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg09.userid()), msgDT, bsid, msgType);

            sb.setLength(0);
            // The plain STD7 body starts with altitude, not a message type. It continues with the
            // literal 1, longitude, latitude, SOG, COG and 15, 34 columns by the widths passed.
            sb.append(fillString(4, String.valueOf(msg09.altitiude()), true)); // []ALTITUDE);
            sb.append(fillString(1, "1", true)); // [1] DABDTA_FLAG
            sb.append(fillString(10, String.valueOf(msg09.longitude()), true)); // []LON);
            sb.append(fillString(9, String.valueOf(msg09.latitude()), true)); // []LAT);
            sb.append(fillString(4, String.valueOf(msg09.sog()), true)); // []SOG);//
            sb.append(fillString(4, String.valueOf(msg09.cog()), true)); // []COG);//
            sb.append(fillString(2, "15", true)); // []SYSTEM

            data = sb.toString();

            sb.setLength(0);
            sb.append(data);
            // The extended part adds comm_state itself, the values prepared in the switch,
            // altitude sensor, DTE, assigned, RAIM, repeat, base-station time, UTC second and
            // epoch milliseconds. That makes 78 columns in all.
            sb.append(fillString(1, String.valueOf(msg09.comm_state()), true)); // [41]Communicaton State_Bit 38
            sb.append(fillString(1, syncState, true)); // [41]Communicaton State_Bit 39-40
            sb.append(fillString(1, slotTimeOut, true)); // [41]Communicaton State_Bit 41-43
            sb.append(fillString(5, subMsg, true)); // --->시각
            sb.append(fillString(5, slotInc, true)); // [52]Communication State_slot_inc
            sb.append(fillString(1, numberOfSlot, true)); // [53]Communication State_slot_num
            sb.append(fillString(5, offset, true)); // [58]Communication State_offset
            sb.append(fillString(1, keepFlag, true)); // [59]Communication State_slot_zero
            sb.append(fillString(1, String.valueOf(msg09.altitude_sensor()), true));
            sb.append(fillString(1, String.valueOf(msg09.dte()), true)); // DTE
            sb.append(fillString(1, String.valueOf(msg09.assigned()), true)); // ASSIGNED
            sb.append(fillString(1, String.valueOf(msg09.raim()), true)); // [69] Raim Check
            sb.append(fillString(1, String.valueOf(msg09.repeat()), true)); // [70] repeat indicator

            sb.append(fillString(14, s_bsUTC, true)); // [84] Base Station UTC Time
            sb.append(fillString(2, String.valueOf(msg09.utc_sec()), true)); // [86] UTC Second Recived
            sb.append(fillString(3, String.valueOf(msgDT.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()), true));

            extData = sb.toString();

            // makePacketwithCRC returns empty on error, and the matching slot is then left as it
            // was instead of being overwritten.
            packet = makePacketwithCRC(header, data);// packet length + data
            if (!packet.isEmpty())
                this.std7Msg.setMessage1(packet);

            packet = makePacketwithCRC(header, extData); // packet length + data
            if (!packet.isEmpty())
                this.std7Msg.setExtendMsg1(packet);

            // STD8 Message#1 start
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg09.userid()), bsid, msgType, "13", msgDT);

            // The STD8 body starts with the assigned flag and writes 0 where the STD7 body wrote
            // 1. It adds position accuracy and gives comm_state two columns, 40 in all by the
            // widths passed.
            sb.setLength(0);
            sb.append(fillString(1, String.valueOf(msg09.assigned()), true)); // ASSIGNED
            sb.append(fillString(4, String.valueOf(msg09.altitiude()), true)); // [31]ALT
            sb.append(fillString(1, "0", true)); // [33] DTA_FLAG
            sb.append(fillString(1, String.valueOf(msg09.pos_acc()), true));// [34]Position Accuracy
            sb.append(fillString(10, String.valueOf(msg09.longitude()), true)); // []LON);
            sb.append(fillString(9, String.valueOf(msg09.latitude()), true)); // []LAT);
            sb.append(fillString(4, String.valueOf(msg09.sog()), true)); // []SOG);//
            sb.append(fillString(4, String.valueOf(msg09.cog()), true)); // []COG);//
            sb.append(fillString(2, String.valueOf(msg09.comm_state()), true)); // Communication State
            sb.append(fillString(1, String.valueOf(msg09.dte()), true)); // Data Terminal Ready
            sb.append(fillString(2, String.valueOf(msg09.utc_sec()), true)); // UTC Second Recived
            sb.append(fillString(1, String.valueOf(msg09.raim()), true)); // [69] Raim Check

            data = sb.toString();

            packet = makePacketwithCRC(header, data);// packet length + data
            if (!packet.isEmpty())
                this.std8Msg.setMessage1(packet);
            // STD8 Message#1 end
            result.setSuccess(true);
        } catch (Exception exception) {
            result.setSuccess(false);
            result.setErrorcode("Msg09 : " + exception.getMessage());
        }

        return result;
    }

    /**
     * Encodes a type-12 text message into STD7 Message1 and ExtendMsg1, both holding the same
     * packet; no STD8 packet is made. The header passes device code 11, packet ID 7 and message
     * type 21. The body is two blanks, 1, 1, the 12-wide user ID, the text length in three
     * columns, then the text.
     */
    public GMTResult encodeMsg12(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, SensorType sensor) {
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg12 : AIS Decoder is not assigned");
                return result;
            }

            Message12 msg12 = aisDecoder.getMsg12();
            if (msg12 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg12 : AIS Message08 is not assigned");
                return result;
            }

            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String packet = "";

            header = makeSTD7Header("11", "7", String.valueOf(msg12.userid()), msgDT, bsid, "21");
            // The length is taken after trim(), and the text is trimmed again for the body, so the
            // count matches the text written. Example: " HELLO " gives 5 and a body of
            // 2+1+1+12+3+5 = 24 columns. A null message throws here and is reported by the catch.
            int len = msg12.message().trim().length();

            sb.setLength(0);
            sb.append(fillString(2, " ", true)); // Dummy
            sb.append(fillString(1, "1", true)); // [7]C_Flags[1]:1 V_Flag[1]:0 Bit48
            sb.append(fillString(1, "1", true)); // [8]C_Flags[1]:1 V_Flag[1]:0 Bit49
            sb.append(fillString(12, String.valueOf(msg12.userid()), true)); // [20]ID
            sb.append(fillString(3, String.valueOf(len), true)); // [24]
            sb.append(fillString(len, msg12.message().trim(), true));

            data = sb.toString();
            packet = makePacketwithCRC(header, data);
            // Only a non-empty packet is stored, and it goes into both STD7 slots so that readers
            // of either slot find the text.
            if (!packet.isEmpty()) {
                this.std7Msg.setMessage1(packet);
                this.std7Msg.setExtendMsg1(packet);
            }

            result.setSuccess(true);
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorcode(" Msg12 : " + e.getMessage());
        }

        return result;
    }

    /**
     * Uses the same layout as encodeMsg07 for a type-13 message, with the tag 13 in the first two
     * columns. The sealed packet is stored without trim(), and encoding does not dispatch to this
     * method.
     */
    public GMTResult encodeMsg13(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, SensorType sensor) {
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg13 : AIS Decoder is not assigned");
                return result;
            }

            Message13 msg13 = aisDecoder.getMsg13();
            if (msg13 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg13 : AIS Message08 is not assigned");
                return result;
            }

            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String packet = "";

            header = makeSTD8Header(String.valueOf(sensor.getCode()), "7",
                    String.valueOf(msg13.userid()), bsid, "52", "00", msgDT);

            sb.setLength(0);
            // The two-character tag 13 takes the columns where encodeMsg07 writes a space and 7.
            sb.append(fillString(2, "13", true)); // Dummy
            sb.append(fillString(1, String.valueOf(msg13.repeat()), true)); // [7] repeat indicator
            sb.append(fillString(12, String.valueOf(msg13.destid_1()), true)); // [19] destination ID_1
            sb.append(fillString(1, String.valueOf(msg13.sequence_1()), true)); // [21] sequence_1
            sb.append(fillString(12, String.valueOf(msg13.destid_2()), true)); // [32] destination ID_2
            sb.append(fillString(1, String.valueOf(msg13.sequence_2()), true)); // [34]sequence_2);
            sb.append(fillString(12, String.valueOf(msg13.destid_3()), true)); // [45]destination ID_3);
            sb.append(fillString(1, String.valueOf(msg13.sequence_3()), true)); // [47]sequence_3);
            sb.append(fillString(12, String.valueOf(msg13.destid_4()), true)); // [58]destination ID_4);
            sb.append(fillString(1, String.valueOf(msg13.sequence_4()), true)); // [60]sequence_4);
            data = sb.toString();

            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty())
                this.std8Msg.setMessage1(packet);
            result.setSuccess(true);
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorcode(" Msg13 : " + e.getMessage());
        }

        return result;
    }

    // Std7 Message1, Extend Message1
    public GMTResult encodeMsg14(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, SensorType sensor) {
        // Same as encodeMsg12 for a type-14 message, except that the device code comes from sensor
        // and the message type is 22, the value encodeMsg08 also passes.
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg14 : AIS Decoder is not assigned");
                return result;
            }

            Message14 msg14 = aisDecoder.getMsg14();
            if (msg14 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg14 : AIS Message08 is not assigned");
                return result;
            }

            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String packet = "";

            header = makeSTD7Header(String.valueOf(sensor.getCode()), "7",
                    String.valueOf(msg14.userid()), msgDT, bsid, "22");
            // As in encodeMsg12, the count is taken from the trimmed text and the trimmed text is
            // written, so the two always agree.
            int len = msg14.message().trim().length();

            sb.setLength(0);
            sb.append(fillString(2, " ", true)); // Dummy
            sb.append(fillString(1, "1", true)); // [7]C_Flags[1]:1 V_Flag[1]:0 Bit48
            sb.append(fillString(1, "1", true)); // [8]C_Flags[1]:1 V_Flag[1]:0 Bit49
            sb.append(fillString(12, String.valueOf(msg14.userid()), true)); // [20]ID
            sb.append(fillString(3, String.valueOf(len), true)); // [24]
            sb.append(fillString(len, msg14.message().trim(), true));

            data = sb.toString();
            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty()) {
                this.std7Msg.setMessage1(packet);
                this.std7Msg.setExtendMsg1(packet);
            }

            result.setSuccess(true);
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorcode(" Msg14 : " + e.getMessage());
        }

        return result;
    }

    // Std 7 Message 1, Extended Message 1, Std 8 Message1
    public GMTResult encodeMsg18(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            SensorType sensor) {
        // Encodes a type-18 report into STD7 Message1 (36 columns), STD7 ExtendMsg1 (86) and STD8
        // Message1 (41, target type 12), with codes 01 and 11. Rate of turn 0, nav status 15 and
        // maneuver 0 are fixed values. The extended and STD8 bodies add the unit, display, band,
        // message-22 and DSC flags. The communication state is decoded exactly as in encodeMsg09.
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg18 : AIS Decoder is not assigned");
                return result;
            }

            Message18 msg18 = aisDecoder.getMsg18();
            if (msg18 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg18 : AIS Message08 is not assigned");
                return result;
            }

            String s_bsUTC = "";

            String syncState = "";
            String slotTimeOut = "";
            String subMsg = "";
            String offset = "";
            String slotInc = "";
            String numberOfSlot = "";
            String keepFlag = "";
            String msgType = "";

            if (bsUTC.isEqual(defaultTime())) {
                s_bsUTC = fillString(14, "", true);
            } else {
                s_bsUTC = bsUTC.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }

            // Same switch as in encodeMsg09, including the width-2 minute in the hour-and-minute
            // case and the empty strings for an unknown comm_state.
            switch (msg18.comm_state()) {
                case 0: { // SOTDMA MODE
                    syncState = fillString(1, String.valueOf(msg18.sotdma_state().sync_state()), true);
                    slotTimeOut = fillString(1, String.valueOf(msg18.sotdma_state().slot_timeout()), true);

                    switch (msg18.sotdma_state().slot_timeout()) {
                        case 0:
                            subMsg = "     ";
                            offset = String.valueOf(msg18.sotdma_state().sub_message());
                            break;
                        case 1: // UTC Hour + Minute
                            int iHour = msg18.sotdma_state().sub_message() >> 9;
                            if (iHour >= 24)
                                iHour = 24;
                            else {
                                iHour = iHour + 9;
                                if (iHour >= 24) {

                                    iHour = iHour - 24;
                                }
                            }

                            int iMinute = ((msg18.sotdma_state().sub_message() >> 2) & 0x7F);
                            if (iMinute > 60)
                                iMinute = 60;

                            subMsg = " " + fillString(3, String.valueOf(iHour), true)
                                    + fillString(2, String.valueOf(iMinute), true);
                            break;
                        case 2:
                        case 4:
                        case 6:
                            if (msg18.sotdma_state().sub_message() > 2249) {
                                subMsg = "     ";
                            } else {
                                subMsg = fillString(5, String.valueOf(msg18.sotdma_state().sub_message()),
                                        true);
                            }
                            break;
                        case 3:
                        case 5:
                        case 7:
                            if (msg18.sotdma_state().sub_message() > 16383) {
                                subMsg = "     ";
                            } else {
                                subMsg = fillString(5, String.valueOf(msg18.sotdma_state().sub_message()),
                                        true);
                            }
                            break;
                        default:
                            subMsg = "     ";
                            break;
                    }

                    slotInc = "     "; // SLOT_INCREMENT
                    numberOfSlot = " "; // NUMBER_SLOTS
                    keepFlag = " "; // Keep Flag : KEEP
                }
                    break;

                case 1: { // ITDMA MODE
                    syncState = fillString(1, String.valueOf(msg18.itdma_state().sync_state()), true); // [41]Communicaton
                                                                                                       // State_Sync
                                                                                                       // State
                    slotTimeOut = " "; // [42]SLOT Timeout
                    subMsg = "     "; // [47]Subdmsg(Message)
                    slotInc = fillString(5, String.valueOf(msg18.itdma_state().slot_inc()), true); // SLOT Increment
                    numberOfSlot = fillString(1, String.valueOf(msg18.itdma_state().num_slots()), true);
                    // The offset is slot_inc plus 8192 only when num_slots is 5 to 7, as in
                    // encodeMsg03 and encodeMsg09.
                    if (msg18.itdma_state().num_slots() >= 5 && msg18.itdma_state().num_slots() <= 7) {
                        offset = String.valueOf(msg18.itdma_state().slot_inc() + 8192);
                    } else {
                        offset = "     ";
                    }
                    keepFlag = fillString(1, String.valueOf(msg18.itdma_state().keep_flag()), true);
                }
                    break;
                default:
                    break;
            }

            if (aisDecoder.getTypeIEC() == IECType.VDO)
                msgType = "01";
            else
                msgType = "11";

            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String extData = "";
            String packet = "";

            // STD7 Message 1, Extend Message 1
            header = makeSTD7Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg18.userid()), msgDT, bsid, msgType);

            sb.setLength(0);
            // The message-type column is 4, the value the type-19 dynamic part also writes,
            // followed by a rate of turn fixed at 0.
            sb.append(fillString(1, "4", true)); // [01]Message type
            sb.append(fillString(4, "0", true)); // [06]
            sb.append(fillString(4, String.valueOf(msg18.sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(msg18.pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg18.longitude()), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(msg18.latitude()), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(msg18.cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, String.valueOf(msg18.true_heading()), true)); // [39] Heading

            data = sb.toString();

            sb.setLength(0);
            sb.append(data);
            sb.append(fillString(1, String.valueOf(msg18.comm_state()), true)); // [41]Communicaton State_Bit 38
            sb.append(fillString(1, syncState, true)); // [41]Communicaton State_Bit 39-40
            sb.append(fillString(1, slotTimeOut, true)); // [41]Communicaton State_Bit 41-43
            sb.append(fillString(5, subMsg, true)); // --->시각
            sb.append(fillString(5, slotInc, true)); // [52]Communication State_slot_inc
            sb.append(fillString(1, numberOfSlot, true)); // [53]Communication State_slot_num
            sb.append(fillString(5, offset, true)); // [58]Communication State_offset
            sb.append(fillString(1, keepFlag, true)); // [59]Communication State_slot_zero
            // Nav status 15 and maneuver 0 are fixed. The five flags that follow fill the columns
            // that types 1 to 3 leave as reserved blanks.
            sb.append(fillString(2, "15", true)); // NAV_STATUS
            sb.append(fillString(1, "0", true)); // Maneuvar
            sb.append(fillString(1, String.valueOf(msg18.unit_flag()), true));// CS mode
            sb.append(fillString(1, String.valueOf(msg18.display_flag()), true)); // DISPLAY FLAG
            sb.append(fillString(1, String.valueOf(msg18.band_flag()), true)); // BAND FLAG
            sb.append(fillString(1, String.valueOf(msg18.msg22_flag()), true)); // MSG FLAG
            sb.append(fillString(1, String.valueOf(msg18.dsc_flag()), true)); // DSC FLAG
            sb.append(fillString(1, String.valueOf(msg18.mode_flag()), true)); // [68] Position Fix Flag;
            sb.append(fillString(1, String.valueOf(msg18.raim()), true)); // [69] Raim Check
            sb.append(fillString(1, String.valueOf(msg18.repeat()), true)); // [70] repeat indicator

            sb.append(fillString(14, s_bsUTC, true)); // [84] Base Station UTC Time
            sb.append(fillString(2, String.valueOf(msg18.utc_sec()), true)); // [86] UTC Second Recived
            sb.append(fillString(3, String.valueOf(msgDT.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()), true));
            extData = sb.toString();

            // The plain and extended packets share one header, and each is stored only if sealing
            // succeeded.
            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty()) {
                this.std7Msg.setMessage1(packet);
            }

            packet = makePacketwithCRC(header, extData);
            if (!packet.isEmpty()) {
                this.std7Msg.setExtendMsg1(packet);
            }
            // STD7 Message#1 end

            // STD8 Message#1 start
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg18.userid()), bsid, msgType, "12", msgDT);

            // The STD8 body has message type 0, the seven position fields, nav status 15, the five
            // flags and the UTC second, 41 columns by the widths passed.
            sb.setLength(0);
            sb.append(fillString(1, "0", true)); // [01]Message Type [8]
            sb.append(fillString(4, String.valueOf(msg18.sog()), true)); // [6]SOG
            sb.append(fillString(1, String.valueOf(msg18.pos_acc()), true)); // [6]Position Accuracy
            sb.append(fillString(10, String.valueOf(msg18.longitude()), true)); // [6]Psition Longtitude
            sb.append(fillString(9, String.valueOf(msg18.latitude()), true)); // [6]Position Latitude
            sb.append(fillString(4, String.valueOf(msg18.cog()), true)); // [6]COG
            sb.append(fillString(3, String.valueOf(msg18.true_heading()), true)); // [6]True Heading
            sb.append(fillString(2, "15", true)); // NAV_STATUS

            sb.append(fillString(1, String.valueOf(msg18.unit_flag()), true));// CS mode
            sb.append(fillString(1, String.valueOf(msg18.display_flag()), true)); // DISPLAY FLAG
            sb.append(fillString(1, String.valueOf(msg18.band_flag()), true)); // BAND FLAG
            sb.append(fillString(1, String.valueOf(msg18.msg22_flag()), true)); // MSG FLAG
            sb.append(fillString(1, String.valueOf(msg18.dsc_flag()), true)); // DSC FLAG
            sb.append(fillString(2, String.valueOf(msg18.utc_sec()), true)); // [48] UTC Second Recived
            data = sb.toString();

            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty()) {
                this.std8Msg.setMessage1(packet);
            }
            // STD8 Message#1 end
            result.setSuccess(true);

        } catch (Exception exception) {
            result.setSuccess(false);
            result.setErrorcode("msg18 : " + exception.getMessage());
        }

        return result;
    }

    /**
     * Runs makeMsg19Dynamic and then makeMsg19Static, each filling its own slots. Both always run,
     * so a failure in one still leaves the other's packets in place. When both succeed the error
     * code is set empty.
     */
    public GMTResult encodeMsg19(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            SensorType sensor) {
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg19 : AIS Decoder is not assigned");
                return result;
            }
            Message19 msg19 = aisDecoder.getMsg19();
            if (msg19 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg19 : AIS Message19 is not assigned");
                return result;
            }

            GMTResult dynamicResult = this.makeMsg19Dynamic(aisDecoder, msgDT, bsid, bsUTC, sensor);
            GMTResult staticResult = this.makeMsg19Static(aisDecoder, msgDT, bsid, sensor);

            if (dynamicResult.success && staticResult.success) {
                result.setSuccess(true);
                result.setErrorcode("");
            } else {
                // The static part's text is chosen only when the dynamic part succeeded. If both
                // failed, the dynamic part's text is reported.
                result.setErrorcode(dynamicResult.success ? staticResult.getErrorcode() : dynamicResult.getErrorcode());
            }
        } catch (Exception exception) {
            result.setSuccess(false);
            result.setErrorcode("Msg19 : " + exception.getMessage());
        }

        return result;
    }

    /**
     * Encodes a type-21 report into STD7 Message1, STD7 ExtendMsg1 and STD8 Message1 with target
     * type 14, using codes 09 and 19. The name is passed with width 34, against 30 in the ship
     * encoders. The plain body is 76 columns by the widths passed, the extended body adds six
     * fields for 100, and the STD8 body repeats the plain body column for column.
     */
    public GMTResult encodeMsg21(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            SensorType sensor) {
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg21 : AIS Decoder is not assigned");
                return result;
            }

            Message21 msg21 = aisDecoder.getMsg21();
            if (msg21 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg21 : AIS Message08 is not assigned");
                return result;
            }

            String s_bsUTC = "";

            String msgType = "";
            String header = "";
            String data = "";
            String extData = "";
            String shipName = "";
            String packet = "";

            StringBuilder sb = new StringBuilder();

            if (bsUTC.isEqual(defaultTime())) {
                s_bsUTC = fillString(14, "", true);
            } else {
                s_bsUTC = bsUTC.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }

            if (aisDecoder.getTypeIEC() == IECType.VDO)
                msgType = "09";
            else
                msgType = "19";

            // The name is trimmed and "*" is replaced by spaces before it is written into both
            // bodies.
            shipName = msg21.name().trim().replace("*", " ");

            header = makeSTD7Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg21.userid()), msgDT, bsid, msgType);

            sb.setLength(0);
            sb.append(fillString(1, "0", true)); // [11]Message Type [8]
            sb.append(fillString(2, String.valueOf(msg21.aton_type()), true)); // [6]AtoN Type
            sb.append(fillString(34, shipName, true)); // [41] NAME
            sb.append(fillString(1, String.valueOf(msg21.pos_acc()), true)); // [52] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg21.longitude()), true)); // [55] Position Longitude
            sb.append(fillString(9, String.valueOf(msg21.latitude()), true)); // [58] Position Latitude
            sb.append(fillString(3, String.valueOf(msg21.dim_bow()), true)); // [61]A
            sb.append(fillString(3, String.valueOf(msg21.dim_stern()), true)); // [64]B
            sb.append(fillString(3, String.valueOf(msg21.dim_port()), true)); // [68]C
            sb.append(fillString(3, String.valueOf(msg21.dim_starboard()), true)); // [71]D
            sb.append(fillString(2, String.valueOf(msg21.pos_type()), true)); // [70] Epfd Type
            sb.append(fillString(1, String.valueOf(msg21.off_position()), true)); // [46] Off Position

            sb.append(fillString(3, " ", true)); // Reserved
            sb.append(fillString(1, String.valueOf(msg21.raim()), true)); // [88] Raim Check

            data = sb.toString();

            sb.setLength(0);
            sb.append(data);
            // status takes three columns right after the RAIM flag that closes the plain body, and
            // it is followed by the virtual flag, repeat, base-station time, UTC second and epoch
            // milliseconds.
            sb.append(fillString(3, String.valueOf(msg21.status()), true)); // Status

            sb.append(fillString(1, String.valueOf(msg21.virtual()), true)); // virtual aton
            sb.append(fillString(1, String.valueOf(msg21.repeat()), true)); // [70] repeat indicator
            sb.append(fillString(14, s_bsUTC, true)); // [84] Base Station UTC Time
            sb.append(fillString(2, String.valueOf(msg21.utc_sec()), true)); // [86] UTC Second Recived
            sb.append(fillString(3, String.valueOf(msgDT.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()), true));

            extData = sb.toString();

            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty()) {
                this.std7Msg.setMessage1(packet);
            }

            packet = makePacketwithCRC(header, extData);
            if (!packet.isEmpty()) {
                this.std7Msg.setExtendMsg1(packet);
            }
            // STD7 Message#1 end

            // STD8 Message#1 start
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg21.userid()), bsid, msgType, "14", msgDT);

            // This body matches the plain STD7 body column for column; only the header differs,
            // carrying target type 14.
            sb.setLength(0);
            sb.append(fillString(1, "0", true)); // [01]Message type
            sb.append(fillString(2, String.valueOf(msg21.aton_type()), true)); // [6]AtoN Type
            sb.append(fillString(34, shipName, true)); // [41] NAME
            sb.append(fillString(1, String.valueOf(msg21.pos_acc()), true)); // [52] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg21.longitude()), true)); // [55] Position Longitude
            sb.append(fillString(9, String.valueOf(msg21.latitude()), true)); // [58] Position Latitude

            sb.append(fillString(3, String.valueOf(msg21.dim_bow()), true)); // [61]A
            sb.append(fillString(3, String.valueOf(msg21.dim_stern()), true)); // [64]B
            sb.append(fillString(3, String.valueOf(msg21.dim_port()), true)); // [68]C
            sb.append(fillString(3, String.valueOf(msg21.dim_starboard()), true)); // [71]D
            sb.append(fillString(2, String.valueOf(msg21.pos_type()), true)); // [70] Epfd Type
            sb.append(fillString(1, String.valueOf(msg21.off_position()), true)); // [46] Off Position
            sb.append(fillString(3, " ", true)); // Reserved
            sb.append(fillString(1, String.valueOf(msg21.raim()), true)); // [88] Raim Check

            data = sb.toString();

            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty()) {
                this.std8Msg.setMessage1(packet);
            }
            // STD8 Message#1 end

            result.setSuccess(true);
        } catch (Exception exception) {
            result.setSuccess(false);
            result.setErrorcode("Msg21 : " + exception.getMessage());
        }

        return result;
    }

    /**
     * Encodes one part of a type-24 static report. Part 0 carries only the name, and part 1
     * carries the call sign, type, dimensions and vendor ID, so each packet has zeros or blanks
     * where the other part's data would go. The STD7 packet goes to both Message1 and ExtendMsg1
     * in the 108-column static order. A part number other than 0 or 1 leaves the STD7 body empty,
     * giving a length field of 0, while the STD8 body is built with the part-1 values.
     */
    public GMTResult encodeMsg24(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, SensorType sensor) {
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg24 : AIS Decoder is not assigned");
                return result;
            }

            Message24 msg24 = aisDecoder.getMsg24();
            if (msg24 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg24 : AIS Message24 is not assigned");
                return result;
            }

            String msgType = "";
            String s_name = "";
            String s_Vender = "";

            if (aisDecoder.getTypeIEC() == IECType.VDO)
                msgType = "02";
            else
                msgType = "12";

            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String packet = "";

            header = makeSTD7Header(String.valueOf(sensor.getCode()), "6",
                    String.valueOf(msg24.userid()), msgDT, bsid, msgType);

            // Name and vendor ID are trimmed and "*" is replaced by spaces, as in the other static
            // encoders.
            s_name = msg24.name().trim();
            s_name = s_name.replace("*", " ");

            s_Vender = msg24.vendor_id().trim();
            s_Vender = s_Vender.replace("*", " ");

            if (msg24.part_number() == 0) {
                sb.setLength(0);
                // 0 입력 24_0 양식--s_name
                sb.append(fillString(9, " ", true)); // [11]Reserved IMO
                sb.append(fillString(30, s_name, true)); // [41] Ship Name
                sb.append(fillString(7, " ", true)); // [48] Call Sign

                // Type, the four dimensions and draught are zeros in part 0, because these values
                // arrive with part 1.
                sb.append(fillString(4, "0", true));
                sb.append(fillString(3, "0", true));
                sb.append(fillString(3, "0", true));
                sb.append(fillString(3, "0", true));
                sb.append(fillString(3, "0", true));
                sb.append(fillString(4, "0", true));

                sb.append(fillString(2, String.valueOf(msg24.pos_type()), true)); // [70] Epfd Type
                sb.append(fillString(8, "00002460", true));
                sb.append(fillString(20, " ", true));

                // After the blank destination come 1, 0 and the part number, then seven blanks
                // where part 1 places the vendor ID, then repeat and a closing 9.
                sb.append("1");
                sb.append("0");
                sb.append(fillString(1, String.valueOf(msg24.part_number()), true)); // part number
                sb.append(fillString(7, " ", true));
                sb.append(fillString(1, String.valueOf(msg24.repeat()), true)); // repeat indicator

                sb.append(("9"));

            } else if (msg24.part_number() == 1) {
                // 1 입력 24_1--> vender 양식
                sb.setLength(0);
                sb.append(fillString(9, " ", true)); // [11]Reserved IMO
                sb.append(fillString(30, " ", true)); // [41] Ship Name

                // Seven "0" characters mean no call sign, and they are written as blanks, as in
                // encodeMsg05.
                if ("0000000".equals(msg24.callsign())) {
                    sb.append(fillString(7, " ", true));
                } else {
                    sb.append(fillString(7, msg24.callsign(), true)); // [48] Call Sign
                }

                sb.append(fillString(4, String.valueOf(msg24.ship_type()), true)); // [52] Ship/Cargo Type
                sb.append(fillString(3, String.valueOf(msg24.dim_bow()), true));
                sb.append(fillString(3, String.valueOf(msg24.dim_stern()), true));
                sb.append(fillString(3, String.valueOf(msg24.dim_port()), true));
                sb.append(fillString(3, String.valueOf(msg24.dim_starboard()), true));

                sb.append(fillString(4, "0", true));
                sb.append(fillString(2, String.valueOf(msg24.pos_type()), true)); // [70] Epfd Type

                sb.append(fillString(8, "00002460", true));
                sb.append(fillString(20, " ", true));
                sb.append("1");

                sb.append("0");
                sb.append(fillString(1, String.valueOf(msg24.part_number()), true)); // part number

                // The vendor ID takes the seven columns that part 0 leaves blank.
                sb.append(fillString(7, (s_Vender), true)); // vendor ID
                sb.append(fillString(1, String.valueOf(msg24.repeat()), true)); // repeat indicator
                sb.append(("9"));
            }

            // STD7 Message#1 end
            data = sb.toString();
            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty()) {
                this.std7Msg.setMessage1(packet);
                this.std7Msg.setExtendMsg1(packet);
            }

            // STD8 Message#1 start
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "6",
                    String.valueOf(msg24.userid()), bsid, msgType, "12", msgDT);

            sb.setLength(0);
            sb.append(fillString(9, " ", true)); // [11]Reserved IMO
            // part A carries the name only, as in its STD7 packet; part B the rest
            boolean partA = msg24.part_number() == 0;
            sb.append(fillString(30, partA ? s_name : " ", true)); // [41] Ship Name

            if (partA || "0000000".equals(msg24.callsign())) {
                sb.append(fillString(7, " ", true));
            } else {
                sb.append(fillString(7, msg24.callsign(), true)); // [48] Call Sign
            }

            sb.append(fillString(4, partA ? "0" : String.valueOf(msg24.ship_type()), true)); // [52] Ship/Cargo Type
            sb.append(fillString(3, partA ? "0" : String.valueOf(msg24.dim_bow()), true));
            sb.append(fillString(3, partA ? "0" : String.valueOf(msg24.dim_stern()), true));
            sb.append(fillString(3, partA ? "0" : String.valueOf(msg24.dim_port()), true));
            sb.append(fillString(3, partA ? "0" : String.valueOf(msg24.dim_starboard()), true));

            // Draught 0, blank destination, fixed ETA text, position-fix type, then the literals 9
            // and 1. This is the 98-column STD8 static order also used by encodeMsg05 and
            // makeMsg19Static.
            sb.append(fillString(4, "0", true));
            sb.append(fillString(20, " ", true));
            sb.append(fillString(8, "00002460", true));

            sb.append(fillString(2, String.valueOf(msg24.pos_type()), true)); // Epfd Type
            sb.append("9");
            sb.append("1");

            data = sb.toString();

            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty()) {
                this.std8Msg.setMessage1(packet);
            }
            // STD8 Message#1 end

            result.setSuccess(true);
        } catch (Exception exception) {
            result.setSuccess(false);
            result.setErrorcode("Msg24 : " + exception.getMessage());
        }

        return result;
    }

    /**
     * Encodes a type-27 report into the 36- and 86-column STD7 layout of type 1 and a 41-column
     * STD8 body with target type 14. Rate of turn, heading (511), position valid, maneuver,
     * position fix and UTC second (60) are fixed values, not read from Message27. The STD7 message
     * type is always 14 and the STD8 message type always 11, whatever the IEC type.
     */
    public GMTResult encodeMsg27(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC,
            SensorType sensor) {
        GMTResult result = new GMTResult();
        try {
            if (aisDecoder == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg27 : AIS Decoder is not assigned");
                return result;
            }

            Message27 msg27 = aisDecoder.getMsg27();
            if (msg27 == null) {
                result.setSuccess(false);
                result.setErrorcode("Msg27 : AIS Message27 is not assigned");
                return result;
            }

            String s_bsUTC = "";
            if (bsUTC.isEqual(defaultTime())) {
                s_bsUTC = fillString(14, "", true);
            } else {
                s_bsUTC = bsUTC.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }

            StringBuilder sb = new StringBuilder();

            String header = "";
            String data = "";
            String extData = "";
            String packet = "";

            header = makeSTD7Header(String.valueOf(sensor.getCode()), "5", String.valueOf(msg27.userid()),
                    msgDT, bsid, "14");

            sb.setLength(0);
            sb.append(fillString(1, "0", true)); // [01]Message type
            sb.append(fillString(4, "0", true)); // [06]Rate of Turn(Undefine)
            sb.append(fillString(4, String.valueOf(msg27.sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(msg27.pos_acc()), true)); // [13] Position Accuracy
            // Longitude and latitude are multiplied by 1000L before printing, so the digits
            // written are the decoded value times a thousand, in both the STD7 and STD8 bodies.
            sb.append(fillString(10, String.valueOf(msg27.longitude() * 1000L), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(msg27.latitude() * 1000L), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(msg27.cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, "511", true)); // [39] Heading(Undefine)

            data = sb.toString();

            sb.setLength(0);
            sb.append(data);
            sb.append(fillString(1, "0", true)); // [40]Position Valid(Undefine)
            sb.append(fillString(1, " ", true)); // [41]Communicaton State_Sync State(Undefine)
            sb.append(fillString(1, " ", true)); // [42]Communicaton State_slot_timeout(Undefine)
            sb.append(fillString(5, " ", true)); // [47]Communication State_subMsg(Undefine)
            sb.append(fillString(5, " ", true)); // [52]Communication State_slot_inc(Undefine)
            sb.append(fillString(1, " ", true)); // [53]Communication State_slot_num(Undefine)
            sb.append(fillString(5, " ", true)); // [58]Communication State_offset(Undefine)
            sb.append(fillString(1, " ", true)); // [59]Communication State_slot_zero(Undefine)
            // Nav status is read from Message27 and written with width 2 here, but with width 3 in
            // the STD8 body.
            sb.append(fillString(2, String.valueOf(msg27.nav_status()), true)); // [61] Nav Status
            sb.append(fillString(1, "0", true)); // [62]Maneuver Indicator
            sb.append(fillString(1, " ", true)); // [63]Reserved1(Undefine)
            sb.append(fillString(1, " ", true)); // [64]Reserved1(Undefine)
            sb.append(fillString(1, " ", true)); // [65]Reserved1(Undefine)
            sb.append(fillString(1, " ", true)); // [66]Reserved1(Undefine)
            sb.append(fillString(1, " ", true)); // [67]Reserved1(Undefine)

            sb.append(fillString(1, "0", true)); // [68] Position Fix Flag(Undefine)

            sb.append(fillString(1, String.valueOf(msg27.raim()), true)); // [69] Raim Check
            sb.append(fillString(1, String.valueOf(msg27.repeat()), true)); // [70] repeat indicator
            sb.append(fillString(14, s_bsUTC, true)); // [84] Base Station UTC Time
            sb.append(fillString(2, "60", true)); // [86] UTC Second Recived
            sb.append(fillString(3, String.valueOf(msgDT.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()), true));

            extData = sb.toString();

            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty())
                this.std7Msg.setMessage1(packet);

            packet = makePacketwithCRC(header, extData);
            if (!packet.isEmpty())
                this.std7Msg.setExtendMsg1(packet);
            // STD7 Message#1 end

            // STD8 Message#1 start
            header = makeSTD8Header(String.valueOf(sensor.getCode()), "5",
                    String.valueOf(msg27.userid()), bsid, "11", "14", msgDT);

            // The STD8 body repeats the first eight STD7 fields, then nav status in three columns
            // and two blanks, 41 columns by the widths passed.
            sb.setLength(0);
            sb.append(fillString(1, "0", true)); // [01]Message type
            sb.append(fillString(4, "0", true)); // [06]Rate of Turn(Undefine)
            sb.append(fillString(4, String.valueOf(msg27.sog()), true)); // [12] Spped Over Ground
            sb.append(fillString(1, String.valueOf(msg27.pos_acc()), true)); // [13] Position Accuracy
            sb.append(fillString(10, String.valueOf(msg27.longitude() * 1000L), true)); // [23] longitude
            sb.append(fillString(9, String.valueOf(msg27.latitude() * 1000L), true)); // [32] latitude
            sb.append(fillString(4, String.valueOf(msg27.cog()), true)); // [36] Course Over Ground
            sb.append(fillString(3, "511", true)); // [39] Heading(Undefine)
            sb.append(fillString(3, String.valueOf(msg27.nav_status()), true)); // Nav Status
            sb.append(fillString(2, " ", true)); // (Undefine)
            data = sb.toString();

            packet = makePacketwithCRC(header, data);
            if (!packet.isEmpty())
                this.std8Msg.setMessage1(packet);
            // STD8 Message#1 end

            result.setSuccess(true);
        } catch (Exception e) {
            result.setSuccess(false);
            // Any exception, including a null bsUTC or msgDT dereferenced above, is reported with
            // the "Msg27 : " prefix.
            result.setErrorcode("Msg27 : " + e.getMessage());
        }

        return result;
    }
}
