package gmt.protocol;

import gmt.common.util.GmtUtils;
import gmt.protocol.ais.AISDecoder;
import gmt.protocol.ext.GmtExt;
import gmt.protocol.ext.GmtNewExt;
import gmt.protocol.ext.VO.PResultVO;
import gmt.protocol.std.GMTResult;
import gmt.protocol.std.STDEncoder;
import gmt.protocol.std.type.BSCType;
import gmt.protocol.std.type.SensorType;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Each call overwrites shared state such as msgType, parsedData and the two lists, so one instance
 * should not serve concurrent callers.
 */
public class AISEnDecoder {

    private AISMsgType msgType = AISMsgType.None;
    private AISDecoder aisDecoder = new AISDecoder();
    private GmtExt gmtExt = new GmtExt();
    private GmtNewExt gmtNewExt = new GmtNewExt();
    private STDEncoder stdEncoder = new STDEncoder();
    private String parsedData;
    private List<String> msgList = new ArrayList<String>();
    private List<String> dataList = new ArrayList<String>();

    /**
     * AISDecoder 객체 Getter
     * @return AISDecoder
     */
    public AISDecoder aisDecoder() {
        return aisDecoder;
    }

    /**
     * GmtExt(구-기한제해상교통정보망시스템) 객체 Getter
     * @return GmtExt
     */
    public GmtExt gmtExt() {
        return gmtExt;
    }

    /**
     * GmtNewExt(신-기한제해상교통정보망시스템) 객체 Getter
     * @return GmtNewExt
     */
    public GmtNewExt gmtNewExt() {
        return gmtNewExt;
    }

    /**
     * STDEncoder 객체 Getter
     * @return STDEncoder
     */
    public STDEncoder stdEncoder(){
        return stdEncoder;
    }

    /**
     * 수신된 AIS (신)기한제 메시지 여부를 확인한다.
     *
     * @param msg 수신된 메시지
     * @return {@link AISMsgType}
     */
    public AISMsgType getAISMsgType(String msg){
        // Reset first so that rejected or failing input reports None instead of the previous
        // result.
        msgType = AISMsgType.None;
        try{
            // Without '|' the message counts as IEC, but only when its checksum after '*'
            // validates.
            if(!msg.contains("|")){
                if(!GmtUtils.checkCRC(msg, "*")){
                    return msgType;
                }

                msgType = AISMsgType.IEC;
            }else {
                // Extended messages need exactly one header|body split. A trailing '|' with an
                // empty body splits into one part and gives None.
                String[] splitMsg = msg.split("\\|");
                if(splitMsg.length != 2){
                    return msgType;
                }
                String header = splitMsg[0];
                splitMsg = header.split(",");

                // The header field count picks the format: 6 for Extend, 9 for NewExtend, anything
                // else None. Trailing empty fields are dropped by split, so "a,b,c,d,e," counts as
                // 5.
                if(splitMsg.length == 6){
                    msgType = AISMsgType.Extend;
                }else if(splitMsg.length == 9){
                    msgType = AISMsgType.NewExtend;
                }
            }
        }catch (Exception e){
            return msgType;
        }
        return msgType;
    }

    /**
     * 기한제메시지를 파싱한다.
     */
    public PResultVO parseExtend(String msg){
        PResultVO result = new PResultVO();
        try{
            // On a false parse the result keeps its defaults and parsedData keeps its previous
            // value. Only an exception clears parsedData to "".
            if(gmtExt.parse(msg)){
                result.setID(gmtExt.getpResult().getID());
                result.setMsgType(gmtExt.getpResult().getMsgType());
                result.setMsgTypeStr(gmtExt.getpResult().getMsgTypeStr());
                parsedData = gmtExt.getData();
            }
        }catch (Exception ex){
            parsedData = "";
        }

        return result;
    }

    /**
     * 신기한제메시지를 파싱한다.
     */
    public PResultVO parseNewExtend(String msg){
        PResultVO result = new PResultVO();
        try{
            if(gmtNewExt.parse(msg)){
                result.setID(gmtNewExt.getpResult().getID());
                result.setMsgType(gmtNewExt.getpResult().getMsgType());
                result.setMsgTypeStr(gmtNewExt.getpResult().getMsgTypeStr());
                parsedData = gmtNewExt.getData();
            }
        }catch (Exception ex){
            parsedData = "";
        }
        return result;
    }

    /**
     * AIS(IEC) 메시지를 파싱한다.
     */
    public int parseIEC(String data){
        int result = aisDecoder.parse(data);
        // The message and raw data lists are only updated when parse returns something other than
        // -1.
        if(result != -1){
            aisDecoder.getRcvMessageList(msgList);
            aisDecoder.getRawDataList(dataList);
        }
        return result;
    }

    /**
     * AIS(IEC) 메시지를 파싱한다.
     */
    public int parseIEC(String rcvMsg, String data){
        int result = aisDecoder.parse(rcvMsg, data);
        if(result != -1){
            aisDecoder.getRcvMessageList(msgList);
            aisDecoder.getRawDataList(dataList);
        }
        return result;
    }

    /**
     * 신기한제 전문 생성용 메서드. 현재는 항상 빈 문자열을 반환한다.
     *
     * @param msgType 기한제 메시지 타입
     * @param iecMsg 해석이 완료된 AIS 메시지
     * @param vtsID scs 식별자
     * @param bsid 기지국 식별자
     * @param timeStamp 기지국이 셋팅된 시간
     * @param sysTime 기지국 시스템 시간
     * @param timeSyncCode 기지국 시간동기 방식
     * @param dualCode 기지국 이중화 방법
     * @param msgSeq1 기지국이 등록 사용한 asm 세션
     * @param msgSeq2 타 기지국이 등록 사용한 asm 세션
     * @return 빈 문자열
     */
    public String makeNewExtendMessage(String msgType, String iecMsg, String vtsID, String bsid, int timeStamp, LocalDateTime sysTime,
                                int timeSyncCode, int dualCode, int msgSeq1, int msgSeq2){
        return "";
    }

    /**
     * 신기한제 전문 갱신용 메서드. 현재는 항상 빈 문자열을 반환한다.
     *
     * @param newExtMsg 이중화수신체크된 전문
     * @param isPrimary primary 기지국 체크여부
     * @param secondMsgSeq 타 기지국이 등록 사용한 asm 세션
     * @return 빈 문자열
     */
    public String updateNewExtendMessage(String newExtMsg, boolean isPrimary, int secondMsgSeq){
        return "";
    }

    /**
     * 기한제 전문을 생성한다.
     * @return 기한제 전문
     */
    public String makeExtendMessage(String msgType, String iecMsg, String vtsID, String bsid, boolean isPrimary, LocalDateTime msgDT){
        return gmtExt.makeExtMsg(msgType, iecMsg, vtsID, bsid, isPrimary, msgDT);
    }

    /**
     * std 변환 프로세스 실행.
     *
     * @param aisDecoder AIS 해석모듈
     * @param msgDT 수신된 메시지 일 시
     * @param bsid 해당 서버 식별자
     * @param bsUTC 기지국 시스템 시간
     * @param bscType {@link BSCType}
     * @param sensor {@link SensorType}
     */
    public GMTResult encoding(AISDecoder aisDecoder, LocalDateTime msgDT, String bsid, LocalDateTime bsUTC, BSCType bscType, SensorType sensor){
        // Uses the decoder passed in, not this object's own aisDecoder.
        return stdEncoder.encoding(aisDecoder, msgDT, bsid, bsUTC, bscType, sensor);
    }

    /**
     * std 변환 프로세스 실행.
     * @param msgDT 수신된 메시지 일 시
     * @param bsid 해당 서버 식별자
     * @param bsUTC 기지국 시스템 시간
     * @param bscType {@link BSCType}
     * @param sensor {@link SensorType}
     */
    public GMTResult encoding(LocalDateTime msgDT, String bsid, LocalDateTime bsUTC, BSCType bscType, SensorType sensor){
        // Uses this object's aisDecoder, so it encodes whatever the last parseIEC call left there.
        return stdEncoder.encoding(aisDecoder, msgDT, bsid, bsUTC, bscType, sensor);
    }
}
