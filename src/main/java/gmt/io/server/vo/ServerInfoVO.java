/*
 * Holds one server's settings and counters as a mutable bean whose only defaults come from field
 * initializers: id, tag, port, sndQcount and serviceClientCount zero, name empty, useFlag true,
 * maxSndQCount 100000 and a fresh MonitorInfoVO.
 */
package gmt.io.server.vo;

import gmt.common.vo.MonitorInfoVO;

/**
 * 서버 정보 VO
 */
public class ServerInfoVO {

    private int id = 0; //서버 ID
    private int tag = 0; //서버 tag => SendMessage 시 구분용
    private int port = 0; //서버 port
    private String name = ""; //서버 명
    private MonitorInfoVO MonitorInfo = new MonitorInfoVO(); //모니터링 서버 인 경우 모니터링 정보 담는 객체
    /**
     * The setters store any value, so nothing here keeps sndQcount at or below maxSndQCount, or
     * either count non-negative.
     */
    private int sndQcount = 0; //송신 Queue Count
    private int maxSndQCount = 100000; //최대 송신 Queue Count
    private int serviceClientCount = 0; //수신 SW접속자(Client)
    private boolean useFlag = true; //서버 사용 여부

    public int getId() {
        return id;
    }

    public int getTag() {
        return tag;
    }

    public int getPort() {
        return port;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the held monitor object itself, so edits through it change this server's monitoring
     * data.
     */
    public MonitorInfoVO getMonitorInfo() {
        return MonitorInfo;
    }

    public int getSndQcount() {
        return sndQcount;
    }

    public int getMaxSndQCount() {
        return maxSndQCount;
    }

    public int getServiceClientCount() {
        return serviceClientCount;
    }

    public boolean isUseFlag() {
        return useFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMonitorInfo(MonitorInfoVO MonitorInfo) {
        this.MonitorInfo = MonitorInfo;
    }

    public void setSndQcount(int sndQcount) {
        this.sndQcount = sndQcount;
    }

    public void setMaxSndQCount(int maxSndQCount) {
        this.maxSndQCount = maxSndQCount;
    }

    public void setServiceClientCount(int serviceClientCount) {
        this.serviceClientCount = serviceClientCount;
    }

    public void setUseFlag(boolean useFlag) {
        this.useFlag = useFlag;
    }

}
