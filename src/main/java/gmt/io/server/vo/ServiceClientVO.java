/*
 * Holds the state of one connected service client: identity fields, buffered text, a resend queue
 * of MsgObjVO, and its own NetStatVO and MonitorInfoVO. The constructor creates the queue and both
 * stat objects; setInfo then fills the identity fields. clean tears the object down, after which
 * the queue and both stat objects are null, and a later setInfo does not recreate them.
 */
package gmt.io.server.vo;

import gmt.common.vo.MonitorInfoVO;
import gmt.common.vo.MsgObjVO;
import gmt.common.vo.NetStatVO;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 서버 연결 체크 VO
 */
public class ServiceClientVO {
    private int id;

    private String connID;

    /**
     * setInfo does not set serverID; it stays zero unless setServerID is called.
     */
    private int serverID;

    private int serverPort;

    private String name;

    private String ip;

    private int servicePort;

    private boolean sndStat;

    private String msgBuffer;

    private String desc;

    private String userInfo;

    /**
     * ArrayDeque is not synchronized and throws on a null element.
     */
    private Queue<MsgObjVO> reSendQ;

    private NetStatVO netStatVO;

    private MonitorInfoVO monitorInfoVO;

    public ServiceClientVO() {
        this.reSendQ = new ArrayDeque<>();
        this.netStatVO = new NetStatVO();
        this.monitorInfoVO = new MonitorInfoVO();
    }

    /**
     * Leaves serverID, sndStat and desc as they were, so a reused object keeps those from earlier
     * use.
     */
    public void setInfo(int id, int serverPort, String connID, String ip, int servicePort, String name) {
        this.id = id;
        this.serverPort = serverPort;
        this.connID = connID;
        this.ip = ip;
        this.servicePort = servicePort;
        this.name = name;
        // Resetting both strings to empty means that after clean, which nulls them, these getters
        // return an empty string again instead of null.
        this.userInfo = "";
        this.msgBuffer = "";
    }

    /**
     * Returns the live queue, so messages offered through it stay in this object until clean
     * empties it.
     */
    public Queue<MsgObjVO> getReSendQ() {
        return reSendQ;
    }

    public void setReSendQ(Queue<MsgObjVO> reSendQ) {
        this.reSendQ = reSendQ;
    }

    public NetStatVO getNetStatVO() {
        return netStatVO;
    }

    public void setNetStatVO(NetStatVO netStatVO) {
        this.netStatVO = netStatVO;
    }

    public MonitorInfoVO getMonitorInfoVO() {
        return monitorInfoVO;
    }

    public void setMonitorInfoVO(MonitorInfoVO monitorInfoVO) {
        this.monitorInfoVO = monitorInfoVO;
    }

    public int getId() {
        return this.id;
    }

    public String getConnID() {
        return this.connID;
    }

    public int getServerID() {
        return this.serverID;
    }

    public int getServerPort() {
        return this.serverPort;
    }

    public String getName() {
        return this.name;
    }

    public String getIp() {
        return this.ip;
    }

    public int getServicePort() {
        return this.servicePort;
    }

    public boolean isSndStat() {
        return this.sndStat;
    }

    public String getMsgBuffer() {
        return this.msgBuffer;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getUserInfo() {
        return this.userInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setConnID(String connID) {
        this.connID = connID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setServicePort(int servicePort) {
        this.servicePort = servicePort;
    }

    public void setSndStat(boolean sndStat) {
        this.sndStat = sndStat;
    }

    public void setMsgBuffer(String msgBuffer) {
        this.msgBuffer = msgBuffer;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Stat references are dropped first, then scalars reset; note sndStat becomes true, not false.
     */
    public void clean() {
        this.netStatVO = null;
        this.monitorInfoVO = null;

        this.id = 0;
        this.connID = null;
        this.serverID = 0;
        this.serverPort = 0;
        this.name = null;
        this.ip = null;
        this.servicePort = 0;
        this.sndStat = true;
        this.msgBuffer = null;
        this.desc = null;
        this.userInfo = null;

        // The null check is needed because setReSendQ may have stored null. Clearing before
        // dropping the reference means any other holder of this same queue, such as one obtained
        // from getReSendQ, sees it empty.
        if (this.reSendQ != null) {
            this.reSendQ.clear();
        }
        this.reSendQ = null;
        this.netStatVO = null;
    }
}
