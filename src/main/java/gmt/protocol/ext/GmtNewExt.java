/*
 * Decodes one text message of the form header|data into reusable value objects, one per message
 * kind. parse() resets the shared state with init(), requires exactly one '|' and a passing
 * GmtUtils.checkCRC, and splits the header into nine comma-separated fields. It takes the message
 * kind, number and six-character type string from the start of the whole message through
 * getExtType, getHeaderMsgNo and getHeaderTypeStr. It then hands the data part to the matching
 * parseXXX method, which splits it on commas and fills that kind's value object. pResult is shared
 * with the header through setpResultVO, and every value object is reused across calls, so callers
 * read the getters after parse returns true and before the next parse.
 */
package gmt.protocol.ext;

import gmt.common.util.GmtUtils;
import gmt.protocol.ext.VO.ExtMsg_ABKVO;
import gmt.protocol.ext.VO.ExtMsg_ALR01VO;
import gmt.protocol.ext.VO.ExtMsg_ALR11VO;
import gmt.protocol.ext.VO.ExtMsg_ALR21VO;
import gmt.protocol.ext.VO.ExtMsg_CABVO;
import gmt.protocol.ext.VO.ExtMsg_CON01VO;
import gmt.protocol.ext.VO.ExtMsg_CTR02VO;
import gmt.protocol.ext.VO.ExtMsg_ETCVO;
import gmt.protocol.ext.VO.ExtMsg_IECVO;
import gmt.protocol.ext.VO.ExtMsg_NET01VO;
import gmt.protocol.ext.VO.ExtMsg_RES01VO;
import gmt.protocol.ext.VO.ExtMsg_RES02VO;
import gmt.protocol.ext.VO.ExtMsg_RPC01VO;
import gmt.protocol.ext.VO.ExtMsg_RPC02VO;
import gmt.protocol.ext.VO.ExtMsg_RPC03VO;
import gmt.protocol.ext.VO.ExtMsg_RPC04VO;
import gmt.protocol.ext.VO.ExtMsg_RPC11VO;
import gmt.protocol.ext.VO.ExtMsg_RPC21VO;
import gmt.protocol.ext.VO.ExtMsg_RPC22VO;
import gmt.protocol.ext.VO.ExtMsg_RPC31VO;
import gmt.protocol.ext.VO.ExtMsg_RPC32VO;
import gmt.protocol.ext.VO.ExtMsg_SLT01VO;
import gmt.protocol.ext.VO.ExtMsg_SNDVO;
import gmt.protocol.ext.VO.ExtMsg_STA11VO;
import gmt.protocol.ext.VO.ExtMsg_STA12VO;
import gmt.protocol.ext.VO.ExtMsg_STT01VO;
import gmt.protocol.ext.VO.ExtMsg_SYN01VO;
import gmt.protocol.ext.VO.ExtMsg_SYN02VO;
import gmt.protocol.ext.VO.ExtMsg_SYN11VO;
import gmt.protocol.ext.VO.ExtMsg_SYN12VO;
import gmt.protocol.ext.VO.ExtMsg_SYN13VO;
import gmt.protocol.ext.VO.ExtMsg_UPS01VO;
import gmt.protocol.ext.VO.NewExtHeaderVO;
import gmt.protocol.ext.VO.PResultVO;
import gmt.protocol.ext.type.ExtType;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * One instance holds the outcome of the latest parse only. Each message kind has a single value
 * object that the next message of that kind overwrites, and a failed parse can leave fields it had
 * already set.
 */
public class GmtNewExt {

    /**
     * Kind, number and type string of the latest message. init() sets them to NONE, -1 and empty,
     * and the same object is attached to the header.
     */
    private PResultVO pResult;
    /**
     * Decoded header fields of the latest message, reset to placeholder values by init() whenever
     * a parse fails.
     */
    private NewExtHeaderVO header;
    /**
     * Data part of the latest message with its last three characters dropped; set back to empty
     * when parsing fails.
     */
    private String data;

    /**
     * One value object per message kind and number. parse() writes only the one it picks, and the
     * rest keep whatever an earlier message put there.
     */
    private ExtMsg_IECVO msg_IEC;
    private ExtMsg_RES01VO msg_RES01;
    private ExtMsg_RES02VO msg_RES02;
    private ExtMsg_SLT01VO msg_SLT01;
    private ExtMsg_CON01VO msg_CON01;
    private ExtMsg_RPC01VO msg_RPC01;
    private ExtMsg_RPC02VO msg_RPC02;
    private ExtMsg_RPC03VO msg_RPC03;
    private ExtMsg_RPC04VO msg_RPC04;
    private ExtMsg_RPC11VO msg_RPC11;
    private ExtMsg_RPC21VO msg_RPC21;
    private ExtMsg_RPC22VO msg_RPC22;
    private ExtMsg_RPC31VO msg_RPC31;
    private ExtMsg_RPC32VO msg_RPC32;
    private ExtMsg_UPS01VO msg_UPS01;
    private ExtMsg_SYN01VO msg_SYN01;
    private ExtMsg_SYN02VO msg_SYN02;
    private ExtMsg_SYN11VO msg_SYN11;
    private ExtMsg_SYN12VO msg_SYN12;
    private ExtMsg_SYN13VO msg_SYN13;
    private ExtMsg_STA11VO msg_STA11;
    private ExtMsg_STA12VO msg_STA12;
    private ExtMsg_CTR02VO msg_CTR02;
    private ExtMsg_STT01VO msg_STT01;
    private ExtMsg_ALR01VO msg_ALR01;
    private ExtMsg_ALR11VO msg_ALR11;
    private ExtMsg_ALR21VO msg_ALR21;
    private ExtMsg_NET01VO msg_NET01;
    private ExtMsg_SNDVO msg_SND;
    private ExtMsg_CABVO msg_CAB;
    private ExtMsg_ABKVO msg_ABK;
    private ExtMsg_ETCVO msg_ETC;

    /**
     * Creates every value object up front, so each getter returns a usable object before any parse
     * unless a setter later stores null. The header is linked to pResult only by init() or
     * parse(), not here.
     */
    public GmtNewExt() {
        pResult = new PResultVO();
        header = new NewExtHeaderVO();
        data = "";
        msg_IEC = new ExtMsg_IECVO();
        msg_RES01 = new ExtMsg_RES01VO();
        msg_RES02 = new ExtMsg_RES02VO();
        msg_SLT01 = new ExtMsg_SLT01VO();
        msg_CON01 = new ExtMsg_CON01VO();
        msg_RPC01 = new ExtMsg_RPC01VO();
        msg_RPC02 = new ExtMsg_RPC02VO();
        msg_RPC03 = new ExtMsg_RPC03VO();
        msg_RPC04 = new ExtMsg_RPC04VO();
        msg_RPC11 = new ExtMsg_RPC11VO();
        msg_RPC21 = new ExtMsg_RPC21VO();
        msg_RPC22 = new ExtMsg_RPC22VO();
        msg_RPC31 = new ExtMsg_RPC31VO();
        msg_RPC32 = new ExtMsg_RPC32VO();
        msg_UPS01 = new ExtMsg_UPS01VO();
        msg_SYN01 = new ExtMsg_SYN01VO();
        msg_SYN02 = new ExtMsg_SYN02VO();
        msg_SYN11 = new ExtMsg_SYN11VO();
        msg_SYN12 = new ExtMsg_SYN12VO();
        msg_SYN13 = new ExtMsg_SYN13VO();
        msg_STA11 = new ExtMsg_STA11VO();
        msg_STA12 = new ExtMsg_STA12VO();
        msg_CTR02 = new ExtMsg_CTR02VO();
        msg_STT01 = new ExtMsg_STT01VO();
        msg_ALR01 = new ExtMsg_ALR01VO();
        msg_ALR11 = new ExtMsg_ALR11VO();
        msg_ALR21 = new ExtMsg_ALR21VO();
        msg_NET01 = new ExtMsg_NET01VO();
        msg_SND = new  ExtMsg_SNDVO();
        msg_CAB = new ExtMsg_CABVO();
        msg_ABK = new ExtMsg_ABKVO();
        msg_ETC = new ExtMsg_ETCVO();
    }

    public PResultVO getpResult() { return pResult; }

    /**
     * A replaced result object is attached to the header on the next init() or parse(), not by
     * this setter.
     */
    public void setpResult(PResultVO pResult) { this.pResult = pResult; }

    public NewExtHeaderVO getHeader() { return header; }

    /**
     * init() and parse() write into whatever header object is stored here.
     */
    public void setHeader(NewExtHeaderVO header) { this.header = header; }

    public String getData() { return data; }

    public void setData(String data) { this.data = data; }

    public ExtMsg_IECVO getMsg_IEC() { return msg_IEC; }

    public void setMsg_IEC(ExtMsg_IECVO msg_IEC) {
        this.msg_IEC = msg_IEC;
    }

    public ExtMsg_RES01VO getMsg_RES01() { return msg_RES01; }

    public void setMsg_RES01(ExtMsg_RES01VO msg_RES01) {
        this.msg_RES01 = msg_RES01;
    }

    public ExtMsg_RES02VO getMsg_RES02() { return msg_RES02; }

    public void setMsg_RES02(ExtMsg_RES02VO msg_RES02) {
        this.msg_RES02 = msg_RES02;
    }

    public ExtMsg_SLT01VO getMsg_SLT01() { return msg_SLT01; }

    public void setMsg_SLT01(ExtMsg_SLT01VO msg_SLT01) {
        this.msg_SLT01 = msg_SLT01;
    }

    public ExtMsg_CON01VO getMsg_CON01() { return msg_CON01; }

    public void setMsg_CON01(ExtMsg_CON01VO msg_CON01) {
        this.msg_CON01 = msg_CON01;
    }

    public ExtMsg_RPC01VO getMsg_RPC01() { return msg_RPC01; }

    public void setMsg_RPC01(ExtMsg_RPC01VO msg_RPC01) {
        this.msg_RPC01 = msg_RPC01;
    }

    public ExtMsg_RPC02VO getMsg_RPC02() { return msg_RPC02; }

    public void setMsg_RPC02(ExtMsg_RPC02VO msg_RPC02) { this.msg_RPC02 = msg_RPC02; }

    public ExtMsg_RPC03VO getMsg_RPC03() { return msg_RPC03; }

    public void setMsg_RPC03(ExtMsg_RPC03VO msg_RPC03) { this.msg_RPC03 = msg_RPC03; }

    public ExtMsg_RPC04VO getMsg_RPC04() { return msg_RPC04; }

    public void setMsg_RPC04(ExtMsg_RPC04VO msg_RPC04) { this.msg_RPC04 = msg_RPC04; }

    public ExtMsg_RPC11VO getMsg_RPC11() { return msg_RPC11; }

    public void setMsg_RPC11(ExtMsg_RPC11VO msg_RPC11) { this.msg_RPC11 = msg_RPC11; }

    public ExtMsg_RPC21VO getMsg_RPC21() { return msg_RPC21; }

    public void setMsg_RPC21(ExtMsg_RPC21VO msg_RPC21) { this.msg_RPC21 = msg_RPC21; }

    public ExtMsg_RPC22VO getMsg_RPC22() { return msg_RPC22; }

    public void setMsg_RPC22(ExtMsg_RPC22VO msg_RPC22) { this.msg_RPC22 = msg_RPC22; }

    public ExtMsg_RPC31VO getMsg_RPC31() { return msg_RPC31; }

    public void setMsg_RPC31(ExtMsg_RPC31VO msg_RPC31) { this.msg_RPC31 = msg_RPC31; }

    public ExtMsg_RPC32VO getMsg_RPC32() { return msg_RPC32; }

    public void setMsg_RPC32(ExtMsg_RPC32VO msg_RPC32) { this.msg_RPC32 = msg_RPC32; }

    public ExtMsg_UPS01VO getMsg_UPS01() {
        return msg_UPS01;
    }

    public void setMsg_UPS01(ExtMsg_UPS01VO msg_UPS01) { this.msg_UPS01 = msg_UPS01; }

    public ExtMsg_SYN01VO getMsg_SYN01() { return msg_SYN01; }

    public void setMsg_SYN01(ExtMsg_SYN01VO msg_SYN01) { this.msg_SYN01 = msg_SYN01; }

    public ExtMsg_SYN02VO getMsg_SYN02() { return msg_SYN02; }

    public void setMsg_SYN02(ExtMsg_SYN02VO msg_SYN02) { this.msg_SYN02 = msg_SYN02; }

    public ExtMsg_SYN11VO getMsg_SYN11() { return msg_SYN11; }

    public void setMsg_SYN11(ExtMsg_SYN11VO msg_SYN11) { this.msg_SYN11 = msg_SYN11; }

    public ExtMsg_SYN12VO getMsg_SYN12() { return msg_SYN12; }

    public void setMsg_SYN12(ExtMsg_SYN12VO msg_SYN12) { this.msg_SYN12 = msg_SYN12; }

    public ExtMsg_SYN13VO getMsg_SYN13() {
        return msg_SYN13;
    }

    public void setMsg_SYN13(ExtMsg_SYN13VO msg_SYN13) {
        this.msg_SYN13 = msg_SYN13;
    }

    public ExtMsg_STA11VO getMsg_STA11() { return msg_STA11; }

    public void setMsg_STA11(ExtMsg_STA11VO msg_STA11) { this.msg_STA11 = msg_STA11; }

    public ExtMsg_STA12VO getMsg_STA12() {
        return msg_STA12;
    }

    public void setMsg_STA12(ExtMsg_STA12VO msg_STA12) {
        this.msg_STA12 = msg_STA12;
    }

    public ExtMsg_CTR02VO getMsg_CTR02() { return msg_CTR02; }

    public void setMsg_CTR02(ExtMsg_CTR02VO msg_CTR02) {
        this.msg_CTR02 = msg_CTR02;
    }

    public ExtMsg_STT01VO getMsg_STT01() { return msg_STT01; }

    public void setMsg_STT01(ExtMsg_STT01VO msg_STT01) {
        this.msg_STT01 = msg_STT01;
    }

    public ExtMsg_ALR01VO getMsg_ALR01() { return msg_ALR01; }

    public void setMsg_ALR01(ExtMsg_ALR01VO msg_ALR01) {
        this.msg_ALR01 = msg_ALR01;
    }

    public ExtMsg_ALR11VO getMsg_ALR11() { return msg_ALR11; }

    public void setMsg_ALR11(ExtMsg_ALR11VO msg_ALR11) { this.msg_ALR11 = msg_ALR11; }

    public ExtMsg_ALR21VO getMsg_ALR21() {
        return msg_ALR21;
    }

    public void setMsg_ALR21(ExtMsg_ALR21VO msg_ALR21) {
        this.msg_ALR21 = msg_ALR21;
    }

    public ExtMsg_NET01VO getMsg_NET01() { return msg_NET01; }

    public void setMsg_NET01(ExtMsg_NET01VO msg_NET01) { this.msg_NET01 = msg_NET01; }

    public ExtMsg_SNDVO getMsg_SND() { return msg_SND; }

    public void setMsg_SND(ExtMsg_SNDVO msg_SND) {
        this.msg_SND = msg_SND;
    }

    public ExtMsg_CABVO getMsg_CAB() { return msg_CAB; }

    public void setMsg_CAB(ExtMsg_CABVO msg_CAB) {
        this.msg_CAB = msg_CAB;
    }

    public ExtMsg_ABKVO getMsg_ABK() { return msg_ABK; }

    public void setMsg_ABK(ExtMsg_ABKVO msg_ABK) {
        this.msg_ABK = msg_ABK;
    }

    public ExtMsg_ETCVO getMsg_ETC() { return msg_ETC; }

    public void setMsg_ETC(ExtMsg_ETCVO msg_ETC) {
        this.msg_ETC = msg_ETC;
    }

    /**
     * Resets the result and header to placeholder values and clears data; the message value
     * objects are left untouched. Re-attaching pResult to the header keeps both pointing at the
     * same result object, even after setpResult swapped it.
     */
    public void init() {
        pResult.setMsgType(ExtType.NONE);
        pResult.setID(-1);
        pResult.setMsgTypeStr("");

        header.setStartFlag("");
        header.setpID("");
        header.setVTSID("");
        header.setBSID("");
        // Packet time gets GmtUtils.defaultTime(). The numeric placeholders 99, 9, 0, 0 and 9
        // match the defaults parse() passes to strToIntDef for the same header fields.
        header.setPacketTime(GmtUtils.defaultTime());
        header.setTimeStamp(99);
        header.setDualCode(9);
        header.setSeq1(0);
        header.setSeq2(0);
        header.setTimeSyncCode(9);
        header.setpResultVO(pResult);

        data = "";
    }

    /**
     * Classifies a message by the characters at positions 1 to 3, then lets later checks on
     * positions 3 to 5 and 1 to 5 override that choice, so the last match wins. Example: for
     * "$AIALR" the first check sees "AIA" and gives NONE, and the second sees "ALR" and gives ALR.
     * For "$RES01" the first check gives RES, and the later ones see "S01" and "RES01" and leave
     * it.
     */
    public ExtType getExtType(String msg) {
        ExtType result = ExtType.NONE;
        String typeStr = "";

        try {
            // The widest window read below is substring(1, 6), so shorter input returns NONE
            // before any substring is taken.
            if (msg.length() < 6) return result;

            typeStr = msg.substring(1, 4);
            if (typeStr.equals("ETC")) result = ExtType.ETC;
            else if (typeStr.equals("IEC")) result = ExtType.IEC;
            else if (typeStr.equals("ALR")) result = ExtType.ALR;
            else if (typeStr.equals("ABK")) result = ExtType.ABK;
            else if (typeStr.equals("SND")) result = ExtType.SND;
            else if (typeStr.equals("RES")) result = ExtType.RES;
            else if (typeStr.equals("SLT")) result = ExtType.SLT;
            else if (typeStr.equals("CON")) result = ExtType.CON;
            else if (typeStr.equals("NET")) result = ExtType.NET;
            else if (typeStr.equals("STT")) result = ExtType.STT;
            else if (typeStr.equals("STA")) result = ExtType.STA;
            else if (typeStr.equals("CTR")) result = ExtType.CTR;
            else if (typeStr.equals("RPC")) result = ExtType.RPC;
            else if (typeStr.equals("UPS")) result = ExtType.UPS;
            else if (typeStr.equals("SYN")) result = ExtType.SYN;
            else if (typeStr.equals("CAB")) result = ExtType.CAB;
            else result = ExtType.NONE;

            // Positions 3 to 5 catch tags that follow a two-character prefix; ACK there is handled
            // as ETC.
            typeStr = msg.substring(3, 6);
            if (typeStr.equals("ABK")) result = ExtType.ABK;
            else if (typeStr.equals("ALR")) result = ExtType.ALR;
            else if (typeStr.equals("ACK")) result = ExtType.ETC;

            // A message whose characters 1 to 5 spell OTHER is handled as ETC, overriding any
            // earlier result.
            typeStr = msg.substring(1, 6);
            if (typeStr.equals("OTHER")) result = ExtType.ETC;
        } catch(Exception e) {
            result = ExtType.NONE;
        }

        return result;
    }

    /**
     * Reads the two-digit message number at positions 4 and 5, so "$RPC31" gives 31 and "$SYN01"
     * gives 1. Tags found at positions 3 to 5 (ALR, ABK, ACK) and OTHER carry no number and always
     * get 1, which is what sends ALR messages to the ALR01 branch of parseALR.
     */
    public int getHeaderMsgNo(String msg) {
        int result = -1;
        String msgNoStr = "";

        try {
            if (msg.length() < 6) return result;
            // $AIALR, $AIABK, $xxACK, $OTHER carry no number
            if (msg.substring(3, 6).matches("ALR|ABK|ACK") || msg.substring(1, 6).equals("OTHER")) return 1;
            // When the pair is not a number, the result is the -1 passed as default to
            // strToIntDef, and parse() rejects any ID of -1.
            msgNoStr = msg.substring(4, 6);

            if (msgNoStr == "--") result = -1;
            else result = GmtUtils.strToIntDef(msgNoStr, -1);
        } catch(Exception e) {
            result = -1;
        }

        return result;
    }

    /**
     * Returns the first six characters, such as "$RPC31", or an empty string for shorter input,
     * which parse() treats as a failure. Unlike its neighbours this has no try block, so a null
     * message throws to the caller.
     */
    public String getHeaderTypeStr(String msg) {
        String result = "";
        if (msg.length() < 6) return result;
        result = msg.substring(0, 6);
        return result;
    }

    /**
     * Fills RES01 or RES02 from the data part. Both use the same layout, CPU at element 1 and RAM
     * at element 2, and any other number returns false.
     */
    public boolean parseRES(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            // Drops the last three characters before splitting on commas, and element 0 is never
            // read, so fields start at index 1. Java's split also drops trailing empty fields, so
            // a message ending in empty values can fail the length check. The other parsers below
            // follow the same steps.
            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");
            // Three elements is the minimum that makes indexes 1 and 2 readable.
            if (sArr.length < 3) return result;

            switch (msgNo) {
                // Characters 3 to 5 of the data string, not of the header, become the packet type
                // in every branch below.
                case 1 :
                    // RES01
                    msg_RES01.setPacketType(msg.substring(3, 6));
                    msg_RES01.setMsg(msg);
                    // CPU and RAM use 0 as the strToIntDef default and are not checked, so an
                    // unreadable value does not fail the parse.
                    msg_RES01.setCPU(GmtUtils.strToIntDef(sArr[1], 0));
                    msg_RES01.setRAM(GmtUtils.strToIntDef(sArr[2], 0));
                    result = true;
                    break;

                case 2 :
                    // RES02
                    msg_RES02.setPacketType(msg.substring(3, 6));
                    msg_RES02.setMsg(msg);
                    msg_RES02.setCPU(GmtUtils.strToIntDef(sArr[1], 0));
                    msg_RES02.setRAM(GmtUtils.strToIntDef(sArr[2], 0));
                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Accepts only number 1 (SLT01): channel A and B values come from elements 1 and 2, and the
     * parse fails when either ends up at the -1 default.
     */
    public boolean parseSLT(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");
            if (sArr.length < 3) return result;

            switch (msgNo) {
                case 1 :
                    // SLT01
                    msg_SLT01.setPacketType(msg.substring(3, 6));
                    msg_SLT01.setMsg(msg);
                    msg_SLT01.setChannelA(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_SLT01.setChannelB(GmtUtils.strToIntDef(sArr[2], -1));
                    // Both operands of | are always evaluated. break instead of return still
                    // leaves result false, and the channel values stay stored on the object.
                    if ((msg_SLT01.getChannelA() == -1)|(msg_SLT01.getChannelB() == -1)) break;
                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Accepts only CON01 and reads five on/off flags from elements 1 to 5, so at least six
     * elements are needed.
     */
    public boolean parseCON(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");
            if (sArr.length < 6) return result;

            switch (msgNo) {
                // All five flags are cleared first so that a flag set by an earlier CON01 message
                // does not survive into this one.
                case 1 :
                    // CON01
                    msg_CON01.setAIS600P(false);
                    msg_CON01.setAIS600S(false);
                    msg_CON01.setVTSP(false);
                    msg_CON01.setVTSS(false);
                    msg_CON01.setASG(false);

                    msg_CON01.setPacketType(msg.substring(3, 6));
                    msg_CON01.setMsg(msg);
                    // Only the exact text "1" sets a flag; "0", "01", " 1" or anything else leaves
                    // it false.
                    if (sArr[1].equals("1")) msg_CON01.setAIS600P(true);
                    if (sArr[2].equals("1")) msg_CON01.setAIS600S(true);
                    if (sArr[3].equals("1")) msg_CON01.setVTSP(true);
                    if (sArr[4].equals("1")) msg_CON01.setVTSS(true);
                    if (sArr[5].equals("1")) msg_CON01.setASG(true);
                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Handles RPC numbers 1, 2, 3, 4, 11, 21, 22, 31 and 32, each checking its own minimum element
     * count inside its case, and any other number returns false. Numeric fields use -1 as the
     * failure default, except the RPC31 fields at elements 2 to 5, which default to 9 and are not
     * checked.
     */
    public boolean parseRPC(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");

            switch (msgNo) {
                // RPC01 needs 17 elements: index 0 plus sixteen numbers at 1 to 16.
                case 1 :
                    // RPC01
                    if (sArr.length < 17) return result;
                    msg_RPC01.setPacketType(msg.substring(3, 6));
                    msg_RPC01.setMsg(msg);
                    // The list is emptied so it holds only this message's values. Each value is
                    // added before it is checked, so a failure leaves the list ending in -1.
                    // Example: if element 5 is not a number, the list holds five entries, the last
                    // being -1, and false is returned.
                    msg_RPC01.clearList();

                    for(int i = 1; i <= 16; i++) {
                        msg_RPC01.addList(GmtUtils.strToIntDef(sArr[i], -1));
                        if (GmtUtils.strToIntDef(sArr[i], -1) == -1) return result;
                    }
                    result = true;
                    break;

                case 2 :
                    // RPC02
                    if (sArr.length < 4) return result;
                    // RPC02 takes requester, command and a free-text remark from elements 1 to 3.
                    // The remark is stored as it is, and only the two numbers are checked.
                    msg_RPC02.setPacketType(msg.substring(3, 6));
                    msg_RPC02.setMsg(msg);
                    msg_RPC02.setRequester(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_RPC02.setCommand(GmtUtils.strToIntDef(sArr[2], -1));
                    msg_RPC02.setRemark(sArr[3]);

                    if (msg_RPC02.getRequester() ==-1) return result;
                    if (msg_RPC02.getCommand() == -1) return result;
                    result = true;
                    break;

                case 3 :
                    // RPC03
                    if (sArr.length < 19) return result;
                    // RPC03 layout: requester at 1, sixteen numbers at 2 to 17 (hence sArr[i+1]),
                    // remark at 18, so at least 19 elements are needed. Example: i = 1 reads
                    // element 2 and i = 16 reads element 17.
                    msg_RPC03.setPacketType(msg.substring(3, 6));
                    msg_RPC03.setMsg(msg);
                    msg_RPC03.setRequester(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_RPC03.setRemark(sArr[18]);
                    msg_RPC03.ClearList();

                    for(int i = 1; i <= 16; i++) {
                        msg_RPC03.addList(GmtUtils.strToIntDef(sArr[i+1], -1));
                        if (GmtUtils.strToIntDef(sArr[i+1], -1) == -1) return result;
                    }

                    // The requester is checked only after the list, so a bad list value fails the
                    // parse first.
                    if (msg_RPC03.getRequester() ==-1) return result;
                    result = true;
                    break;

                case 4 :
                    // RPC04
                    if (sArr.length < 4) return result;
                    // RPC04 uses the same layout and checks as RPC02, written to its own object.
                    msg_RPC04.setPacketType(msg.substring(3, 6));
                    msg_RPC04.setMsg(msg);
                    msg_RPC04.setRequester(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_RPC04.setCommand(GmtUtils.strToIntDef(sArr[2], -1));
                    msg_RPC04.setRemark(sArr[3]);
                    if (msg_RPC04.getRequester() == -1) return result;
                    if (msg_RPC04.getCommand() == -1) return result;
                    result = true;
                    break;

                case 11 :
                    // RPC11
                    if (sArr.length < 17) return result;
                    // RPC11 uses the same sixteen-value layout and add-then-check order as RPC01,
                    // at elements 1 to 16.
                    msg_RPC11.setPacketType(msg.substring(3, 6));
                    msg_RPC11.setMsg(msg);
                    msg_RPC11.ClearList();

                    for(int i = 1; i <= 16; i++) {
                        msg_RPC11.addList(GmtUtils.strToIntDef(sArr[i], -1));
                        if (GmtUtils.strToIntDef(sArr[i], -1) == -1) return result;
                    }
                    result = true;
                    break;

                case 21 :
                    // RPC21
                    if (sArr.length < 15) return result;
                    // RPC21 reads fourteen flags at elements 1 to 14, so 15 elements are needed.
                    // All flags are cleared first so that values from an earlier RPC21 do not
                    // carry over, and then only the exact text "1" sets one.
                    msg_RPC21.setPacketType(msg.substring(3, 6));
                    msg_RPC21.setMsg(msg);
                    msg_RPC21.setChkTxMal(false);
                    msg_RPC21.setChkVSWR(false);
                    msg_RPC21.setChkRxChA(false);
                    msg_RPC21.setChkRxChB(false);
                    msg_RPC21.setChkGeneral(false);
                    msg_RPC21.setChkUTC(false);
                    msg_RPC21.setChkNoSensor(false);
                    msg_RPC21.setChkFrameSync(false);
                    msg_RPC21.setChkDGPS(false);
                    msg_RPC21.setChkCommunication(false);
                    msg_RPC21.setChkTemperature(false);
                    msg_RPC21.setChkBootMode(false);
                    msg_RPC21.setChkConfig(false);
                    msg_RPC21.setChkRcvMsg(false);

                    if (sArr[1].equals("1")) msg_RPC21.setChkTxMal(true);
                    if (sArr[2].equals("1")) msg_RPC21.setChkVSWR(true);
                    if (sArr[3].equals("1")) msg_RPC21.setChkRxChA(true);
                    if (sArr[4].equals("1")) msg_RPC21.setChkRxChB(true);
                    if (sArr[5].equals("1")) msg_RPC21.setChkGeneral(true);
                    if (sArr[6].equals("1")) msg_RPC21.setChkUTC(true);
                    if (sArr[7].equals("1")) msg_RPC21.setChkNoSensor(true);
                    if (sArr[8].equals("1")) msg_RPC21.setChkFrameSync(true);
                    if (sArr[9].equals("1")) msg_RPC21.setChkDGPS(true);
                    if (sArr[10].equals("1")) msg_RPC21.setChkCommunication(true);
                    if (sArr[11].equals("1")) msg_RPC21.setChkTemperature(true);
                    if (sArr[12].equals("1")) msg_RPC21.setChkBootMode(true);
                    if (sArr[13].equals("1")) msg_RPC21.setChkConfig(true);
                    if (sArr[14].equals("1")) msg_RPC21.setChkRcvMsg(true);
                    result = true;
                    break;

                case 22 :
                    // RPC22
                    if (sArr.length < 10) return result;
                    // RPC22 reads nine device states at elements 1 to 9. All nine are stored
                    // before the check, and any one at -1 fails the whole message.
                    msg_RPC22.setPacketType(msg.substring(3, 6));
                    msg_RPC22.setMsg(msg);
                    msg_RPC22.setHUB(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_RPC22.setROUTER(GmtUtils.strToIntDef(sArr[2], -1));
                    msg_RPC22.setMODEM(GmtUtils.strToIntDef(sArr[3], -1));
                    msg_RPC22.setBSPrimary(GmtUtils.strToIntDef(sArr[4], -1));
                    msg_RPC22.setBSCPrimary1(GmtUtils.strToIntDef(sArr[5], -1));
                    msg_RPC22.setBSCPrimary2(GmtUtils.strToIntDef(sArr[6], -1));
                    msg_RPC22.setBSSecondary(GmtUtils.strToIntDef(sArr[7], -1));
                    msg_RPC22.setBSCSecondary1(GmtUtils.strToIntDef(sArr[8], -1));
                    msg_RPC22.setBSCSecondary2(GmtUtils.strToIntDef(sArr[9], -1));
                    if ((msg_RPC22.getHUB() == -1)
                            |(msg_RPC22.getROUTER() == -1)
                            |(msg_RPC22.getMODEM() == -1)
                            |(msg_RPC22.getBSPrimary() == -1)
                            |(msg_RPC22.getBSCPrimary1() == -1)
                            |(msg_RPC22.getBSCPrimary2() == -1)
                            |(msg_RPC22.getBSSecondary() == -1)
                            |(msg_RPC22.getBSCSecondary1() == -1)
                            |(msg_RPC22.getBSCSecondary2() == -1))
                        return result;
                    result = true;
                    break;

                case 31 :
                    // RPC31
                    if (sArr.length < 23) return result;
                    // RPC31 layout: ID text at 1; control type, requester, performer and command
                    // at 2 to 5; sixteen numbers at 6 to 21 through sArr[i+5]; remark at 22. That
                    // makes 23 elements. Example: i = 1 reads element 6 and i = 16 reads element
                    // 21.
                    msg_RPC31.setPacketType(msg.substring(3, 6));
                    msg_RPC31.setMsg(msg);
                    msg_RPC31.setID(sArr[1]);
                    msg_RPC31.setCtrlType(GmtUtils.strToIntDef(sArr[2], 9));
                    msg_RPC31.setRequester(GmtUtils.strToIntDef(sArr[3], 9));
                    msg_RPC31.setPerformer(GmtUtils.strToIntDef(sArr[4], 9));
                    msg_RPC31.setCommand(GmtUtils.strToIntDef(sArr[5], 9));
                    msg_RPC31.setRemark(sArr[22]);
                    msg_RPC31.ClearList();

                    for(int i = 1; i <= 16; i++) {
                        msg_RPC31.addList(GmtUtils.strToIntDef(sArr[i+5], -1));
                        if (GmtUtils.strToIntDef(sArr[i+5], -1) == -1) return result;
                    }
                    result = true;
                    break;

                case 32 :
                    // RPC32
                    if (sArr.length < 5) return result;
                    // RPC32 takes ID text at 1 and three numbers at 2 to 4, needs five elements,
                    // and fails when any of the numbers is -1.
                    msg_RPC32.setPacketType(msg.substring(3, 6));
                    msg_RPC32.setMsg(msg);
                    msg_RPC32.setID(sArr[1]);
                    msg_RPC32.setRequester(GmtUtils.strToIntDef(sArr[2], -1));
                    msg_RPC32.setPerformer(GmtUtils.strToIntDef(sArr[3], -1));
                    msg_RPC32.setSuccess(GmtUtils.strToIntDef(sArr[4], -1));

                    if ((msg_RPC32.getRequester() == -1)
                            |(msg_RPC32.getPerformer() == -1)
                            |(msg_RPC32.getSuccess() == -1))
                        break;

                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Fills the single UPS01 object whatever the message number. The four values at elements 1 to
     * 4 default to 0 and are not checked, so any data with at least five elements succeeds.
     */
    public boolean parseUPS(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");
            if (sArr.length < 5) return result;

            msg_UPS01.setPacketType(msg.substring(3, 6));
            msg_UPS01.setMsg(msg);
            msg_UPS01.setPowerSource(GmtUtils.strToIntDef(sArr[1], 0));
            msg_UPS01.setBatteryLevel(GmtUtils.strToIntDef(sArr[2], 0));
            msg_UPS01.setPowerLevel(GmtUtils.strToIntDef(sArr[3], 0));
            msg_UPS01.setBackupTime(GmtUtils.strToIntDef(sArr[4], 0));
            result = true;
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Handles SYN numbers 1, 2, 11, 12 and 13; any other number returns false.
     */
    public boolean parseSYN(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");

            switch (msgNo) {
                case 1 :
                    // SYN01
                    if (sArr.length < 4) return result;
                    // SYN01 takes a sync code at 1, BS ID text at 2 and a yyyyMMddHHmmss timestamp
                    // at 3. A timestamp of any other shape makes LocalDateTime.parse throw, and
                    // the catch turns that into false.
                    msg_SYN01.setPacketType(msg.substring(3, 6));
                    msg_SYN01.setMsg(msg);
                    msg_SYN01.setSyncCode(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_SYN01.setSyncBSID(sArr[2]);
                    msg_SYN01.setSyncDT(LocalDateTime.parse(sArr[3], DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));

                    if (msg_SYN01.getSyncCode() == -1) return result;
                    result = true;
                    break;

                case 2 :
                    // SYN02
                    if (sArr.length < 3) return result;
                    // SYN02 is SYN01 without the timestamp, so three elements are enough.
                    msg_SYN02.setPacketType(msg.substring(3, 6));
                    msg_SYN02.setMsg(msg);
                    msg_SYN02.setSyncCode(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_SYN02.setSyncBSID(sArr[2]);

                    if (msg_SYN02.getSyncCode() == -1) return result;
                    result = true;
                    break;

                case 11 :
                    // SYN11
                    if (sArr.length < 3) return result;
                    // SYN11 reads only the remark at element 2. Element 1 is skipped, and nothing
                    // is checked.
                    msg_SYN11.setPacketType(msg.substring(3, 6));
                    msg_SYN11.setMsg(msg);
                    msg_SYN11.setRemark(sArr[2]);
                    result = true;
                    break;

                case 12 :
                    // SYN12
                    if (sArr.length < 4) return result;
                    // The SYN12 remark sits at element 3, so four elements are needed, and
                    // elements 1 and 2 are not read.
                    msg_SYN12.setPacketType(msg.substring(3, 6));
                    msg_SYN12.setMsg(msg);
                    msg_SYN12.setRemark(sArr[3]);
                    result = true;
                    break;

                case 13 :
                    // SYN13
                    if (sArr.length < 3) return result;
                    // SYN13 has the same layout and lack of checks as SYN11.
                    msg_SYN13.setPacketType(msg.substring(3, 6));
                    msg_SYN13.setMsg(msg);
                    msg_SYN13.setRemark(sArr[2]);
                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Handles STA11 and STA12; other numbers return false.
     */
    public boolean parseSTA(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");

            switch (msgNo) {
                case 11 :
                    // STA11
                    if (sArr.length < 14) return result;
                    // STA11 reads eleven numbers at elements 1 to 11, then a remark at 12 and
                    // version text at 13, so 14 elements are needed. Only the eleven numbers are
                    // checked.
                    msg_STA11.setPacketType(msg.substring(3, 6));
                    msg_STA11.setMsg(msg);
                    msg_STA11.setProcessCode(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_STA11.setStatus(GmtUtils.strToIntDef(sArr[2], -1));
                    msg_STA11.setThread(GmtUtils.strToIntDef(sArr[3], -1));
                    msg_STA11.setDB(GmtUtils.strToIntDef(sArr[4], -1));
                    msg_STA11.setTxRx(GmtUtils.strToIntDef(sArr[5], -1));
                    msg_STA11.setUserDef(GmtUtils.strToIntDef(sArr[6], -1));
                    msg_STA11.setCPU(GmtUtils.strToIntDef(sArr[7], -1));
                    msg_STA11.setMemory(GmtUtils.strToIntDef(sArr[8], -1));
                    msg_STA11.setFreezing(GmtUtils.strToIntDef(sArr[9], -1));
                    msg_STA11.setChkPort(GmtUtils.strToIntDef(sArr[10], -1));
                    msg_STA11.setchkMW(GmtUtils.strToIntDef(sArr[11], -1));
                    msg_STA11.setRemark(sArr[12]);
                    msg_STA11.setVer(sArr[13]);

                    if ((msg_STA11.getProcessCode() == -1)
                            |(msg_STA11.getStatus() == -1)
                            |(msg_STA11.getThread() == -1)
                            |(msg_STA11.getDB() == -1)
                            |(msg_STA11.getTxRx() == -1)
                            |(msg_STA11.getUserDef() == -1)
                            |(msg_STA11.getCPU() == -1)
                            |(msg_STA11.getMemory() == -1)
                            |(msg_STA11.getFreezing() == -1)
                            |(msg_STA11.getChkPort() == -1)
                            |(msg_STA11.getchkMW() == -1))
                        return result;

                    result = true;
                    break;

                case 12 :
                    // STA12
                    if (sArr.length < 5) return result;
                    // STA12 takes process code, status code and status at 1 to 3 and a remark at
                    // 4. A -1 in any of the numbers fails the parse through break.
                    msg_STA12.setPacketType(msg.substring(3, 6));
                    msg_STA12.setMsg(msg);
                    msg_STA12.setProcessCode(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_STA12.setStatusCode(GmtUtils.strToIntDef(sArr[2], -1));
                    msg_STA12.setStatus(GmtUtils.strToIntDef(sArr[3], -1));
                    msg_STA12.setRemark(sArr[4]);

                    if ((msg_STA12.getProcessCode() == -1)
                            |(msg_STA12.getStatusCode() == -1)
                            |(msg_STA12.getStatus() == -1))
                        break;
                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Accepts only CTR02: process code and command at 1 and 2, remark at 3. The parse fails when
     * either number is -1.
     */
    public boolean parseCTR(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");

            switch (msgNo) {
                case 2 :
                    // CTR02
                    if (sArr.length < 4) return result;
                    msg_CTR02.setPacketType(msg.substring(3, 6));
                    msg_CTR02.setMsg(msg);
                    msg_CTR02.setProcessCode(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_CTR02.setCommand(GmtUtils.strToIntDef(sArr[2], -1));
                    msg_CTR02.setRemark(sArr[3]);

                    if ((msg_CTR02.getProcessCode() == -1)
                            |(msg_CTR02.getCommand() == -1))
                        break;
                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Accepts only STT01, which has 27 numbers at elements 1 to 27 and so needs 28 elements. As in
     * parseRPC, each value is added before it is checked, so a failure leaves a partial list
     * ending in -1.
     */
    public boolean parseSTT(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");

            switch (msgNo) {
                case 1 :
                    // STT01
                    if (sArr.length < 28) return result;
                    msg_STT01.setPacketType(msg.substring(3, 6));
                    msg_STT01.setMsg(msg);
                    msg_STT01.ClearList();

                    for(int i = 1; i <= 27; i++) {
                        msg_STT01.addList(GmtUtils.strToIntDef(sArr[i], -1));
                        if (GmtUtils.strToIntDef(sArr[i], -1) == -1) return result;
                    }
                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Handles ALR01, ALR11 and ALR21. Messages whose ALR tag follows a two-character prefix get
     * number 1 from getHeaderMsgNo, so they always land in the ALR01 branch.
     */
    public boolean parseALR(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");

            switch (msgNo) {
                case 1 :
                    // ALR01
                    if (sArr.length < 6) return result;
                    // ALR01 stores five text fields from elements 1 to 5 with no conversion or
                    // check, so any data with six elements succeeds.
                    msg_ALR01.setPacketType(msg.substring(3, 6));
                    msg_ALR01.setMsg(msg);
                    msg_ALR01.setUTC(sArr[1]);
                    msg_ALR01.setAlarmID(sArr[2]);
                    msg_ALR01.setCondition(sArr[3]);
                    msg_ALR01.setAckState(sArr[4]);
                    msg_ALR01.setRemark(sArr[5]);
                    result = true;
                    break;

                case 11 :
                    // ALR11
                    if (sArr.length < 15) return result;
                    // ALR11 reads fourteen numbers at elements 1 to 14. The parse fails if any of
                    // them is -1, after all have been stored.
                    msg_ALR11.setPacketType(msg.substring(3, 6));
                    msg_ALR11.setMsg(msg);
                    msg_ALR11.setTxMal(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_ALR11.setVSWR(GmtUtils.strToIntDef(sArr[2], -1));
                    msg_ALR11.setRxChA(GmtUtils.strToIntDef(sArr[3], -1));
                    msg_ALR11.setRxChB(GmtUtils.strToIntDef(sArr[4], -1));
                    msg_ALR11.setgeneral(GmtUtils.strToIntDef(sArr[5], -1));
                    msg_ALR11.setUTC(GmtUtils.strToIntDef(sArr[6], -1));
                    msg_ALR11.setNoSensor(GmtUtils.strToIntDef(sArr[7], -1));
                    msg_ALR11.setFrameSync(GmtUtils.strToIntDef(sArr[8], -1));
                    msg_ALR11.setDGPS(GmtUtils.strToIntDef(sArr[9], -1));
                    msg_ALR11.setCommunication(GmtUtils.strToIntDef(sArr[10], -1));
                    msg_ALR11.setTemperature(GmtUtils.strToIntDef(sArr[11], -1));
                    msg_ALR11.setBootMode(GmtUtils.strToIntDef(sArr[12], -1));
                    msg_ALR11.setConfig(GmtUtils.strToIntDef(sArr[13], -1));
                    msg_ALR11.setMsgCount(GmtUtils.strToIntDef(sArr[14], -1));
                    if ((msg_ALR11.getTxMal() == -1)
                            |(msg_ALR11.getVSWR() == -1)
                            |(msg_ALR11.getRxChA() == -1)
                            |(msg_ALR11.getRxChB() == -1)
                            |(msg_ALR11.getgeneral() == -1)
                            |(msg_ALR11.getUTC() == -1)
                            |(msg_ALR11.getNoSensor() == -1)
                            |(msg_ALR11.getFrameSync() == -1)
                            |(msg_ALR11.getDGPS() == -1)
                            |(msg_ALR11.getCommunication() == -1)
                            |(msg_ALR11.getTemperature() == -1)
                            |(msg_ALR11.getBootMode() == -1)
                            |(msg_ALR11.getConfig() == -1)
                            |(msg_ALR11.getMsgCount() ==-1))
                        return result;
                    result = true;
                    break;

                // ALR21 has a variable length: a count N at element 1, followed by N triples of BS
                // ID, BS name and status, so the element count must be exactly 3N + 2. Example: N
                // = 2 needs 8 elements, with index 0, the count at 1, and triples at 2 to 4 and 5
                // to 7.
                case 21 :
                    // ALR21
                    msg_ALR21.setPacketType(msg.substring(3, 6));
                    msg_ALR21.setMsg(msg);
                    // This case has no length check before the read, so data holding only element
                    // 0 throws here and the catch returns false.
                    msg_ALR21.setBSCount(GmtUtils.strToIntDef(sArr[1], -1));
                    if (msg_ALR21.getBSCount() == -1) return result;
                    // The equality also rejects extra trailing fields, unlike the minimum checks
                    // used elsewhere. A negative count gives a negative target and can never
                    // match.
                    if (!(sArr.length == msg_ALR21.getBSCount()*3+2)) return result;

                    // j walks the triples. For N = 2 the first pass reads elements 2, 3 and 4 and
                    // leaves j at 5, and the second pass reads 5, 6 and 7.
                    int j = 2;
                    // All three lists are cleared so their entries line up with this message's
                    // triples. A bad status stops the loop, leaving the lists with the triples
                    // read so far.
                    msg_ALR21.ClearBSIDList();
                    msg_ALR21.ClearBSNameList();
                    msg_ALR21.ClearStatusList();

                    for(int i = 0; i < msg_ALR21.getBSCount(); i++) {
                        msg_ALR21.addBSIDList(sArr[j++]);
                        msg_ALR21.addBSNameList(sArr[j++]);
                        // Only the status is numeric and checked against -1; the ID and name are
                        // kept as text.
                        msg_ALR21.addStatusList(GmtUtils.strToIntDef(sArr[j], -1));
                        if (GmtUtils.strToIntDef(sArr[j], -1) == -1) return result;
                        j++;
                    }
                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Accepts only NET01: status at 1 and remark at 2. A -1 status fails the parse through break.
     */
    public boolean parseNET(String msg, int msgNo) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");

            switch (msgNo) {
                case 1 :
                    // NET01
                    if (sArr.length < 3) return result;
                    msg_NET01.setPacketType(msg.substring(3, 6));
                    msg_NET01.setMsg(msg);
                    msg_NET01.setStatus(GmtUtils.strToIntDef(sArr[1], -1));
                    msg_NET01.setRemark(sArr[2]);

                    if (msg_NET01.getStatus() == -1) break;
                    result = true;
                    break;

                default: break;
            }
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Stores only the packet type and the raw data, for any message number. It never splits the
     * data, so any input of six or more characters succeeds.
     */
    public boolean parseSND(String msg, int msgNo) {
        boolean result = false;
        try {
            if (msg.length() < 6) return result;

            msg_SND.setPacketType(msg.substring(3, 6));
            msg_SND.setMsg(msg);

            result = true;
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Reads two channel values at elements 1 and 2, which default to 9 and are not checked, and
     * two flags at 3 and 4. It takes no message number, so every CAB number is handled the same
     * way.
     */
    public boolean parseCAB(String msg) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");
            if (sArr.length < 5) return result;

            // Both flags are cleared first so that a previous CAB message's flags do not carry
            // over, and only the exact text "1" sets them.
            msg_CAB.setReStart(false);
            msg_CAB.setReSet(false);

            msg_CAB.setPacketType(msg.substring(3, 6));
            msg_CAB.setMsg(msg);
            msg_CAB.setTRChA(GmtUtils.strToIntDef(sArr[1], 9));
            msg_CAB.setTRChB(GmtUtils.strToIntDef(sArr[2], 9));

            if (sArr[3].equals("1")) msg_CAB.setReStart(true);
            if (sArr[4].equals("1")) msg_CAB.setReSet(true);

            result = true;
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * MMSI and channel stay as text (elements 1 and 2), while message ID, sequence and
     * acknowledgement type at 3 to 5 must not be -1. No message number is taken; getHeaderMsgNo
     * gives ABK messages 1 anyway.
     */
    public boolean parseABK(String msg) {
        boolean result = false;
        String rcvMsg = "";
        String[] sArr = null;

        try {
            if (msg.length() < 6) return result;

            rcvMsg = msg.substring(0, msg.length() - 3);
            sArr = rcvMsg.split(",");
            // Six elements are needed so that indexes 1 to 5 exist.
            if (sArr.length < 6) return result;

            msg_ABK.setPacketType(msg.substring(3, 6));
            msg_ABK.setMsg(msg);
            msg_ABK.setMMSI(sArr[1]);
            msg_ABK.setChannel(sArr[2]);
            msg_ABK.setMsgID(GmtUtils.strToIntDef(sArr[3], -1));
            msg_ABK.setSeq(GmtUtils.strToIntDef(sArr[4], -1));
            msg_ABK.setAckType(GmtUtils.strToIntDef(sArr[5], -1));

            if ((msg_ABK.getMsgID() == -1)
                    |(msg_ABK.getSeq() == -1)
                    |(msg_ABK.getAckType() == -1))
                return result;

            result = true;
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Stores the data part as it is, with no length check, splitting or packet type, so it
     * succeeds for any string parse() passes, including an empty one.
     */
    public boolean parseETC(String msg) {
        boolean result = false;
        try {
            msg_ETC.setMsg(msg);
            result = true;
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Keeps only the packet type (characters 3 to 5) and the raw data, and requires at least six
     * characters.
     */
    public boolean parseIEC(String msg) {
        boolean result = false;
        try {
            if (msg.length() < 6) return result;

            msg_IEC.setPacketType(msg.substring(3, 6));
            msg_IEC.setMsg(msg);

            result = true;
        } catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Returns true only when framing, checksum, header and the type-specific parser all succeed.
     * On any failure it calls init(), so pResult, header and data hold placeholders, while the
     * value objects may keep partial writes from the failed parser.
     */
    public boolean parse(String msg) {

        boolean result = false;

        String[] sArr = null;
        String headerStr;
        String  dataStr;
        String[] sHeaderArr = null;

        try {
            pResult.setMsgType(ExtType.FAIL);
            pResult.setID(-1);
            pResult.setMsgTypeStr("");
            // init() sets msgType to NONE and ID to -1, so every early return below leaves the
            // result in that state.
            init();

            // An empty string fails at once, and a null message throws on equals and lands in the
            // catch.
            if (msg.equals("")) return result;
            // Exactly one '|' is required. split drops trailing empty strings, so "header|" also
            // yields a single element and fails.
            sArr = msg.split("\\|");
            if (sArr.length != 2) return result;
            // The checksum is checked on the whole message before any field is read.
            if (!GmtUtils.checkCRC(msg, "*")) return result;

            headerStr = sArr[0];
            // The last three characters of the data part are dropped here, and each parseXXX drops
            // three more from what it receives before splitting.
            dataStr = sArr[1].substring(0, sArr[1].length()-3);

            sHeaderArr = headerStr.split(",");
            // The header must have exactly nine fields: element 0 holds start flag plus ID,
            // followed by VTS ID, BS ID, packet time, time stamp, dual code, two sequence numbers
            // and time sync code.
            if (sHeaderArr.length != 9) return result;

            // Kind, number and type string come from the start of the full message, which is also
            // the start of header element 0.
            pResult.setMsgType(getExtType(msg));
            pResult.setID(getHeaderMsgNo(msg));
            pResult.setMsgTypeStr(getHeaderTypeStr(msg));

            // If any of the three lookups fails, the message is rejected before the header is
            // filled.
            if ((pResult.getMsgType() == ExtType.NONE)
                    |(pResult.getID() == -1)
                    |(pResult.getMsgTypeStr().equals(""))) {
                init();
                return result;
            }

            // Element 0 is split into its first character and the rest; for example "$RPC31" gives
            // start flag "$" and ID "RPC31".
            header.setStartFlag(sHeaderArr[0].substring(0, 1));
            header.setpID(sHeaderArr[0].substring(1, sHeaderArr[0].length()));
            header.setVTSID(sHeaderArr[1]);
            header.setBSID(sHeaderArr[2]);
            // Packet time must match yyyyMMddHHmmss, fourteen digits. Otherwise
            // LocalDateTime.parse throws and the catch resets everything.
            header.setPacketTime(LocalDateTime.parse(sHeaderArr[3], DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            // Unreadable numeric header fields take the same placeholder values that init() uses,
            // instead of failing the parse.
            header.setTimeStamp(GmtUtils.strToIntDef(sHeaderArr[4], 99));
            header.setDualCode(GmtUtils.strToIntDef(sHeaderArr[5], 9));
            header.setSeq1(GmtUtils.strToIntDef(sHeaderArr[6], 0));
            header.setSeq2(GmtUtils.strToIntDef(sHeaderArr[7], 0));
            header.setTimeSyncCode(GmtUtils.strToIntDef(sHeaderArr[8], 9));

            // Re-attaches the shared result object, which now holds this message's kind, ID and
            // type string.
            header.setpResultVO(pResult);
            data = dataStr;

            // each type has its own parser: a failed parse leaves result false
            switch (pResult.getMsgType()) {
                // The ETC, IEC, ABK and CAB parsers take no message number; the others receive
                // pResult's ID to pick their layout.
                case ETC :
                    if (parseETC(dataStr)) result = true;
                    break;
                case IEC :
                    if (parseIEC(dataStr)) result = true;
                    break;
                case ALR :
                    if (parseALR(dataStr, pResult.getID())) result = true;
                    break;
                case ABK :
                    if (parseABK(dataStr)) result = true;
                    break;
                case SND :
                    if (parseSND(dataStr, pResult.getID())) result = true;
                    break;
                case RES :
                    if (parseRES(dataStr, pResult.getID())) result = true;
                    break;
                case SLT :
                    if (parseSLT(dataStr, pResult.getID())) result = true;
                    break;
                case CON :
                    if (parseCON(dataStr, pResult.getID())) result = true;
                    break;
                case NET :
                    if (parseNET(dataStr, pResult.getID())) result = true;
                    break;
                case STT :
                    if (parseSTT(dataStr, pResult.getID())) result = true;
                    break;
                case STA :
                    if (parseSTA(dataStr, pResult.getID())) result = true;
                    break;
                case CTR :
                    if (parseCTR(dataStr, pResult.getID())) result = true;
                    break;
                case RPC :
                    if (parseRPC(dataStr, pResult.getID())) result = true;
                    break;
                case UPS :
                    if (parseUPS(dataStr, pResult.getID())) result = true;
                    break;
                case SYN :
                    if (parseSYN(dataStr, pResult.getID())) result = true;
                    break;
                case CAB :
                    if (parseCAB(dataStr)) result = true;
                    break;
                default: break;
            }

            // A recognised kind whose parser rejects the data still ends with pResult reset to
            // NONE and -1, so pResult alone does not tell it apart from an unrecognised message.
            if (!result) init();
        } catch(Exception e) {
            // Any exception, such as a malformed packet time or a short header element 0, resets
            // the shared state and returns false.
            init();
        }
        return result;
    }
}
