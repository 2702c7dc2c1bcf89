/*
 * Holds per-connection settings as a mutable bean: identity (id, ip, tag, serverPort, name), allow
 * and send flags, a description, and receive/send transform settings. It has only the implicit
 * no-argument constructor, so every int starts at zero, every boolean at false and every String at
 * null until its setter runs.
 */
package gmt.io.server.vo;

/**
 * 연결 오브젝트 VO
 */
public class ConnObjVO {

    private int id; //서버 ID
    private String ip; //서버 ip
    private int tag; //서버 tag
    private int serverPort; //서버 port
    private String name; //서버 명
    /**
     * Starts false, unlike useFlag in ServerInfoVO and iSUse in ClientInfoVO, which start true.
     */
    private boolean allow; //이 연결에 대한 오브젝트 사용여부
    /**
     * Starts false here, whereas ServiceClientVO.clean sets its own sndStat to true.
     */
    private boolean sndStat; //ConnObj 전송 기능 사용 여부
    private String desc; //ConnObject 관련 description
    /**
     * The decryption and encryption types are bare ints; this class gives their values no meaning
     * and does no range check.
     */
    private int rcvDec; //수신데이터 복호화 유형
    private int sendEnc; //송신데이터 암호화 유형
    /**
     * Both compression flags start false and change only through their setters.
     */
    private boolean rcvDecmp; //수신데이터 압축해제 사용여부
    private boolean sendComp; //송신데이터 압축 사용여부
    private boolean shorts; //짧은 심플헤더 사용여부

    public int getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public int getTag() {
        return tag;
    }

    public int getServerPort() {
        return serverPort;
    }

    public String getName() {
        return name;
    }

    public boolean isAllow() {
        return allow;
    }

    public boolean isSndStat() {
        return sndStat;
    }

    public String getDesc() {
        return desc;
    }

    public int getRcvDec() {
        return rcvDec;
    }

    public int getSendEnc() {
        return sendEnc;
    }

    public boolean isRcvDecmp() {
        return rcvDecmp;
    }

    public boolean isSendComp() {
        return sendComp;
    }

    public boolean isShorts() {
        return shorts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public void setSndStat(boolean sndStat) {
        this.sndStat = sndStat;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRcvDec(int rcvDec) {
        this.rcvDec = rcvDec;
    }

    public void setSendEnc(int sendEnc) {
        this.sendEnc = sendEnc;
    }

    public void setRcvDecmp(boolean rcvDecmp) {
        this.rcvDecmp = rcvDecmp;
    }

    public void setSendComp(boolean sendComp) {
        this.sendComp = sendComp;
    }

    public void setShorts(boolean shorts) {
        this.shorts = shorts;
    }
}
