/*
 * Holds one client's settings as a mutable bean with a no-argument constructor, plain getters and
 * setters, and a toString that prints every field. Field initializers are the only defaults: id,
 * port, localPort and tag start at zero, name empty, iSUse true, active PRIMARY and a fresh
 * MonitorInfoVO, while ip, sIp and both buffer sizes start null.
 */
package gmt.io.client.vo;

import gmt.common.type.ActiveModeType;
import gmt.common.vo.MonitorInfoVO;

/**
 * 클라이언트 정보 VO
 */
public class ClientInfoVO {

    private int id = 0; //클라이언트 ID
    private String ip; //서버 ip
    private String sIp; //소스 ip 받을때
    private int port = 0; //서버 port
    private int localPort = 0; //소스 port 받을때
    private String name = ""; //클라이언트 명
    private boolean iSUse = true; //클라이언트 사용 여부
    /**
     * Both buffer sizes are kept as text; this class does no conversion or range check on them.
     */
    private String inBufferSize; //수신큐 버퍼 크기
    private String outBufferSize; //송신큐 버퍼 크기
    /**
     * No initializer, so recordLength starts at zero like any int field until setRecordLength is
     * called.
     */
    private int recordLength; //RecordLengh
    private int tag = 0; //클라이언트 tag => SendMessage 시 구분용
    private ActiveModeType active = ActiveModeType.PRIMARY; //클라이언트 동작 모드
    private MonitorInfoVO MonitorInfo = new MonitorInfoVO(); //모니터링 클라이언트 인 경우 모니터링 정보 담는 객체

    public ClientInfoVO() {
    }

    public int getId() {
        return this.id;
    }

    public String getIp() {
        return this.ip;
    }

    public String getsIp() {
        return this.sIp;
    }

    public int getPort() {
        return this.port;
    }

    public int getLocalPort() {
        return this.localPort;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Accessor names follow the field spelling iSUse as it stands, so callers use isiSUse and
     * setiSUse.
     */
    public boolean isiSUse() {
        return this.iSUse;
    }

    public ActiveModeType getActive() {
        return this.active;
    }

    public void setActive(ActiveModeType active) {
        this.active = active;
    }

    /**
     * Returns the held MonitorInfoVO itself, so changes made through it show up in this object.
     */
    public MonitorInfoVO getMonitorInfo() {
        return this.MonitorInfo;
    }

    public int getTag() {
        return this.tag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setsIp(String sIp) {
        this.sIp = sIp;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setiSUse(boolean iSUse) {
        this.iSUse = iSUse;
    }

    /**
     * Stores the argument with no null check; after a null, getMonitorInfo returns null and
     * toString prints "null" for it.
     */
    public void setMonitorInfo(MonitorInfoVO MonitorInfo) {
        this.MonitorInfo = MonitorInfo;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getRecordLength() {
        return recordLength;
    }

    public void setRecordLength(int recordLength) {
        this.recordLength = recordLength;
    }

    public String getInBufferSize() {
        return inBufferSize;
    }

    public void setInBufferSize(String inBufferSize) {
        this.inBufferSize = inBufferSize;
    }

    public String getOutBufferSize() {
        return outBufferSize;
    }

    public void setOutBufferSize(String outBufferSize) {
        this.outBufferSize = outBufferSize;
    }

    /**
     * String concatenation prints any null field, such as an unset ip, sIp, buffer size or active,
     * as the text null, so this method does not throw on an unfilled object.
     */
    @Override
    public String toString() {
        return "ClientInfoVO{" +
                "id=" + id +
                ", ip='" + ip + '\'' +
                ", sIp='" + sIp + '\'' +
                ", port=" + port +
                ", localPort=" + localPort +
                ", name='" + name + '\'' +
                ", iSUse=" + iSUse +
                ", inBufferSize='" + inBufferSize + '\'' +
                ", outBufferSize='" + outBufferSize + '\'' +
                ", recordLength=" + recordLength +
                ", tag=" + tag +
                ", active=" + active +
                ", MonitorInfo=" + MonitorInfo +
                '}';
    }
}
