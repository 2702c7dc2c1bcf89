/*
 * Wraps an IPWorks Mcast component as a UDP or multicast endpoint that either receives datagrams
 * into a caller-supplied queue or sends messages from its own bounded send queue. Each incoming
 * datagram arrives through the component's dataIn callback, is stamped with its source and this
 * socket's identity, counted in the monitor info, optionally decrypted, and offered to recvQ.
 * Outgoing messages are queued by addSendMsg and drained by a background thread started in the
 * constructor, which sends them after optional encryption and a CR LF suffix. Send outcomes update
 * netStatVO, and with resend enabled a failed message is retried before new ones are taken.
 * activeSocket and reActive bind the component, using the remote host for "send" and the local
 * port otherwise, and reActive alternates between the primary and secondary addresses.
 */
package gmt.io.udp;

import gmt.common.type.ActiveModeType;
import gmt.common.type.LogLevelType;
import gmt.common.type.MonitorUpdateType;
import gmt.common.type.NetStatType;
import gmt.common.type.SocketType;
import gmt.common.util.GmtUtils;
import gmt.common.vo.GMTResultVO;
import gmt.common.vo.MonitorInfoVO;
import gmt.common.vo.MsgObjVO;
import gmt.common.vo.NetStatVO;
import gmt.common.vo.SystemInfoVO;
import gmt.io.udp.event.GmtUDPEventListener;
import gmt.logger.GmtLogManager;
import gmt.protocol.event.GmtEncryptEventListener;

import ipworks.IPWorksException;
import ipworks.Mcast;
import ipworks.McastDataInEvent;
import ipworks.McastErrorEvent;
import ipworks.McastEventListener;
import ipworks.McastReadyToSendEvent;

import java.nio.ByteBuffer;
import java.time.LocalDateTime;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class GmtUDPSocket {
	// UDP socket 설정 정보
	private int id = -1;
	private int tag = 0;
	private String name = "";
	private String primaryIP = "";
	private String secodaryIP = "";
	private int port;
	/**
	 * Records which address reActive last switched to; each reActive call flips it before binding.
	 */
	private ActiveModeType activeSocket = ActiveModeType.PRIMARY; // active socket addr
	private boolean lineMode = true; // CR LF 여부
	/**
	 * Only the exact string "send" binds a remote host and port; any other value binds the local
	 * port as a receiver.
	 */
	private String inOut = "recv"; // send or recv
	private String multiCastGroup = "";
	private int	packetType	= 0;

	// UDP socket 정보
	private int		recvMsgCnt	= 0;	// 수신메시지 count
	private LocalDateTime		recvdt		= LocalDateTime.now();		// 최종 수신시간
	private LocalDateTime		senddt		= LocalDateTime.now();		// 최종 송신시간

	private boolean use				= true;		// 사용여부
	private boolean reconnUse		= true;		// 재접속 사용 여부
	private int		interval		= 0;		// 이벤트 발생 간격

	/**
	 * When false, the send loop keeps polling new messages even after a failure, so a failed
	 * message is not retried.
	 */
	private boolean doResend	    = false;		// 재송신 사용 여부
	/**
	 * Volatile because the send thread reads it; setRunning(false) ends the loop after the current
	 * pass.
	 */
	private volatile boolean isRunning = true;
	/**
	 * Read and updated only through synchronized methods, because the receive callback and the
	 * send thread both change it.
	 */
	private MonitorInfoVO monitorInfoVO;
	private NetStatVO	netStatVO	= new NetStatVO();
	/**
	 * The last message whose send failed; kept until a later failure replaces it and retried while
	 * doResend is true.
	 */
	private MsgObjVO	reSendVO;


	private GmtLogManager logger;
    /**
     * The single component used for both receiving and sending, so its remote host and port
     * reflect whichever was set last.
     */
    private final Mcast udpport;
	private final Queue<MsgObjVO> recvQ;
	/**
	 * Bounded to 100000 entries; addSendMsg uses offer, so a full queue does not block the caller.
	 */
	private final Queue<MsgObjVO> sendQ;
	private final Thread sendThread;

	private GmtUDPEventListener eventListener;
	private GmtEncryptEventListener encryptListener;
	private GmtEncryptEventListener decryptListener;


	/**
	 * Starts the send thread immediately, so the thread is running before any port, mode or
	 * listener has been configured.
	 */
	public GmtUDPSocket(Queue<MsgObjVO> recvQ) {
		monitorInfoVO = new MonitorInfoVO();
		this.recvQ = recvQ;
		logger = GmtLogManager.getInstance();
		this.sendQ = new LinkedBlockingQueue<MsgObjVO>(100000);
		this.udpport = new Mcast();
		try {
			udpport.setRuntimeLicense("YOUR_RUNTIME_LICENSE");
			// These callbacks run on the component's event thread, not on the send thread.
			udpport.addMcastEventListener(new McastEventListener() {

				public void dataIn(McastDataInEvent e) {
					processRcvData(e);
					if(eventListener != null) {
						// Runs after processRcvData, so the message is already in recvQ; the
						// string is built from the event's datagram with the platform default
						// charset.
						eventListener.dataIn(port, udpport.getRemoteHost(), udpport.getRemotePort(), new String(e.datagram));
					}
				}
				public void error(McastErrorEvent e) {
					if(eventListener != null) {
						eventListener.error(udpport.getRemoteHost(), udpport.getRemotePort(), e.errorCode, e.description);
					}
				}
				public void readyToSend(McastReadyToSendEvent e) {
					if(eventListener != null) {
						eventListener.readyToSend();
					}
				}

			});
		} catch (Exception ex) {
			// If registration fails, no callback is installed and nothing arrives in recvQ or at
			// eventListener.
			System.out.println("UDP EventListener error : " + ex.getMessage());
		}

		sendThread = new Thread(new Runnable() {
			public void run() {
				while(isRunning) {
					try{
						udpSendMsg();
						// The loop passes roughly every millisecond; an interrupt is only printed
						// and the loop continues while isRunning holds.
						Thread.sleep(1);
					} catch(InterruptedException e) {
						e.printStackTrace();
					}

				}
			}
		});
		sendThread.setName("GmtClient-sendThread");
		sendThread.start();
	}

	// Get data from UDP event listener
	public void processRcvData(McastDataInEvent data) {
		// recvdt is refreshed even when recvQ is null, so the last-receive time still moves for a
		// socket with no queue.
		try {
			recvdt = LocalDateTime.now();
			if (recvQ == null) return;
		 	MsgObjVO vo = new MsgObjVO();
		 	vo.setMsgSeq(0);
		 	vo.setRecvIP(udpport.getRemoteHost());
			vo.setRecvPort(udpport.getRemotePort());
		 	vo.setRecvID(this.id);
		 	vo.setRecvTag(this.tag);
			vo.setRecvDT(LocalDateTime.now());
			vo.setRecvServerPort(this.port);
			vo.setRecvSocketType(SocketType.UDP);
			vo.setMsg(data.datagram);

			recvMsgCnt++;
			recvdt = LocalDateTime.now();
			// Byte counts use the datagram as received, before decryption replaces the message
			// below.
			updateMonitorInfo(vo.getMsg(), MonitorUpdateType.RECV);
			if(decryptListener != null) {
				vo.setMsg(decryptListener.getByteArray(this.id, vo.getMsg()));
			}
			recvQ.offer(vo);
		} catch (Exception e) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "FileLog");
		}
	}

	/**
	 * Synchronized because it is called from the receive callback and the send thread; msg is not
	 * read for UPDATE, which only settles the totals.
	 */
	public synchronized void updateMonitorInfo(byte[] msg, MonitorUpdateType monitorType) {
		try {
			switch(monitorType) {
			case SEND:
				monitorInfoVO.increseSendCount(1);
				monitorInfoVO.increseSendByte(msg.length);
				monitorInfoVO.setLastSendDT(LocalDateTime.now());
				break;
			case RECV:
				monitorInfoVO.increseRecvCount(1);
				monitorInfoVO.increseRecvByte(msg.length);
				monitorInfoVO.setLastRecvDT(LocalDateTime.now());
				break;
			case UPDATE:
				monitorInfoVO.settleUpMonitorInfo();
				break;
			}
		} catch(Exception e) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}

	private void udpSendMsg() {
		// While the component is inactive, every pending message is discarded and the state
		// becomes DISCONNECT.
		if(udpport.isActive() == false) {
			sendQ.clear();
			netStatVO.setStat(NetStatType.DISCONNECT);
			return;
		}
		if(sendQ == null) return;

		int cnt = sendQ.size();
		// Caps one pass at 1000 sends, e.g. 2500 queued messages take three passes: 1000, 1000,
		// then 500.
		if(cnt > 1000) {
			cnt = 1000;
		}

		for (int i = 0; i <= cnt-1 ; i++) {
			try {
				int resultCode = 0;
				// A new message is taken when the last state is NONE or SEND_OK, or when resend is
				// off; otherwise reSendVO is retried, e.g. after a failure sets DISCONNECT, the
				// next iteration resends it and a success restores SEND_OK.
				if((netStatVO.getStat() == NetStatType.NONE || netStatVO.getStat() == NetStatType.SEND_OK) || doResend == false) {
					MsgObjVO vo = sendQ.poll();
					if(vo != null) {
						resultCode = sendMsg(vo);
						processSendResult(resultCode, vo);
					}
				} else {
					if(reSendVO != null) {
						resultCode = sendMsg(reSendVO);
						processSendResult(resultCode, reSendVO);
					} else {
						// With nothing to resend, the state is reset to NONE and the pass ends, so
						// the next pass polls new messages.
						netStatVO.setStat(NetStatType.NONE);
						return;
					}
				}
			} catch (Exception ex) {
				logger.writeLevelLog(GmtUtils.getStatckTrace(ex), LogLevelType.LOG_ERROR, "AllLog");
			}
		}
	}

	/**
	 * Returns 0 on success, the IPWorks error code on failure, or -1 when the component is
	 * inactive, which processSendResult also treats as a failure.
	 */
	private int sendMsg(MsgObjVO vo) {
		int resultCode = -1;
		if(udpport.isActive() == true) {
			try {
				// the queued message stays plain, so a resend is encrypted only once
				byte[] msg = vo.getMsg();
				if (encryptListener != null) {
					msg = encryptListener.getByteArray(this.id, msg);
				}
				if (this.lineMode) {
					// Appends two bytes, e.g. a 10-byte payload goes out as a 12-byte datagram.
					msg = ByteBuffer.allocate(msg.length + 2).put(msg).put("\r\n".getBytes()).array();
				}
				udpport.send(msg);
				resultCode = 0;
			} catch (IPWorksException e) {
				resultCode = e.getCode();
				logger.writeLevelLog("[UDP Socket]["+udpport.getRemoteHost()+"]["+String.valueOf(udpport.getRemotePort())+"] ("+e.getCode()+") "+e.getMessage(), LogLevelType.LOG_ERROR, "AllLog");

			}
		}
		return resultCode;
	}

	/**
	 * Success clears the error and retry fields; any other code stores vo for resend, marks
	 * DISCONNECT and waits 10 ms before the loop continues.
	 */
	private void processSendResult(int resultCode, MsgObjVO vo) {
		try {
			switch(resultCode) {
				case 0:
					netStatVO.setStat(NetStatType.SEND_OK);
					netStatVO.setWouldBlockFromTime(GmtUtils.defaultTime());
					netStatVO.setWouldBlockToTime(GmtUtils.defaultTime());
					netStatVO.setDescription("");
					netStatVO.setLastSendTime(LocalDateTime.now());
					netStatVO.setRetryCount(0);
					// The sent byte count uses the queued plain message, not the encrypted or CR
					// LF extended bytes.
					updateMonitorInfo(vo.getMsg(), MonitorUpdateType.SEND);
					break;

				default:
					reSendVO = vo;
					netStatVO.setStat(NetStatType.DISCONNECT);
					netStatVO.setWouldBlockFromTime(GmtUtils.defaultTime());
					netStatVO.setWouldBlockToTime(GmtUtils.defaultTime());
					netStatVO.setDescription("UDP Error - code="+resultCode);
					// Only the first failure in a row sets retryCount to 1 and stamps
					// lastSendTime, so that time marks when the failures began.
					if(netStatVO.getRetryCount() == 0) {
						netStatVO.setRetryCount(netStatVO.getRetryCount()+1);
						netStatVO.setLastSendTime(LocalDateTime.now());
					}
					Thread.sleep(10);
					break;
			}
		} catch (Exception e) {
			logger.writeLevelLog("[UDP] Process send result error : ", LogLevelType.LOG_ERROR, "AllLog");
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}

	// initialize
	public GMTResultVO activeSocket(String ip, int port) {
		GMTResultVO vo = new GMTResultVO();

		if(udpport == null) {
			vo.setSuccess(false);
			vo.setDescription("UDP socket declare");
			return vo;
		}
		try {
			udpport.setActive(false);
			if (inOut.equals("send")) {
				udpport.setRemoteHost(ip);
				udpport.setRemotePort(port);
			} else {
				udpport.setLocalPort(port);
			}

			udpport.setActive(true);
			udpport.setMulticastGroup(multiCastGroup);
			logger.writeLevelLog("[UDP] multiCastGroup : " + multiCastGroup + " port:" + port, LogLevelType.LOG_ERROR, "AllLog");

		} catch (IPWorksException e) {
			vo.setSuccess(false);
			vo.setDescription("UDP active fail : "+e.getMessage());
			return vo;
		}
		vo.setSuccess(true);
		// Only the success path sets a status code; a failure returns the exception message
		// without one.
		vo.setStatusCode("0");
		vo.setDescription("OK");
		return vo;
	}

	/**
	 * Returns false only when the component throws while deactivating.
	 */
	public boolean deActive() {
		try {
			udpport.setActive(false);
			return true;
		} catch (IPWorksException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Messages are accepted only while the component is active; null or inactive-time messages are
	 * dropped without notice.
	 */
	public void addSendMsg(MsgObjVO vo) {
		if(vo != null && sendQ != null) {
			if(udpport.isActive()) {
				sendQ.offer(vo);
			}
		}
	}

	/**
	 * Switches to the other configured address and rebinds on this.port; from the default PRIMARY
	 * the first call targets secodaryIP.
	 */
	public GMTResultVO reActive() {
		String ip = "";
		GMTResultVO vo = new GMTResultVO();

		if(this.udpport == null) {
			vo.setSuccess(false);
			vo.setDescription("UDP socket declare");
			return vo;
		}
		switch(this.activeSocket) {
			case PRIMARY :
				ip = this.secodaryIP;
				this.activeSocket = ActiveModeType.SECONDARY;
				break;
			case SECONDARY :
				ip = this.primaryIP;
				this.activeSocket = ActiveModeType.PRIMARY;
				break;
		}

		try {
			this.udpport.setActive(false);
			if (this.inOut.equals("send")) {
				this.udpport.setRemoteHost(ip);
				this.udpport.setRemotePort(this.port);
			} else {
				// For a receiver only the local port is bound, so the chosen IP only changes
				// activeSocket.
				this.udpport.setLocalPort(this.port);
			}

			this.udpport.setActive(true);
			udpport.setMulticastGroup(multiCastGroup);
			logger.writeLevelLog("[UDP] re-active multiCastGroup : " + multiCastGroup + " port:" + this.port, LogLevelType.LOG_ERROR, "AllLog");
			vo.setSuccess(true);
			vo.setDescription("re active success");
		} catch (IPWorksException e) {
			vo.setSuccess(false);
			vo.setStatusCode(String.valueOf(e.getCode()));
			vo.setDescription(e.getMessage());
		} catch (Exception e) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
		return vo;
	}

	public boolean equalsIP(String ip) {
		// ip must be non-null; matches either configured address regardless of which one is
		// active.
		if(ip.equals(this.primaryIP) || ip.equals(this.secodaryIP)) {
			return true;
		} else {
			return false;
		}
	}

	public String getCurrentIP() {
		return this.udpport.getRemoteHost();
	}

	public boolean isActive() {
		return this.udpport.isActive();
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getTag() {
		return tag;
	}
	public void setTag(int tag) {
		this.tag = tag;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrimaryIP() {
		return primaryIP;
	}
	public void setPrimaryIP(String primaryIP) {
		this.primaryIP = primaryIP;
	}
	public String getSecodaryIP() {
		return secodaryIP;
	}
	public void setSecodaryIP(String secodaryIP) {
		this.secodaryIP = secodaryIP;
	}

	public int getPort() {
		return this.port;
	}

	public void setPort(int port) {
		this.port = port;
		// Renames the send thread so log output shows which port it serves.
		sendThread.setName("GmtClient-sendThread:"+port);
	}
	public int getLocalPort() {
		return this.udpport.getLocalPort();
	}

	public ActiveModeType getActiveSocket() {
		return activeSocket;
	}

	public void setActiveSocket(ActiveModeType activeSocket) {
		this.activeSocket = activeSocket;
	}

	public boolean isLineMode() {
		return lineMode;
	}
	public void setLineMode(boolean lineMode) {
		this.lineMode = lineMode;
	}

	public String getInOut() {
		return inOut;
	}
	public void setInOut(String inOut) {
		this.inOut = inOut;
	}
	public String getMultiCastGroup() {
		return multiCastGroup;
	}
	public void setMultiCastGroup(String multiCastGroup) {
		this.multiCastGroup = multiCastGroup;
	}
	public int getPacketType() {
		return packetType;
	}

	public void setPacketType(int packetType) {
		this.packetType = packetType;
	}

	public boolean isUse() {
		return use;
	}
	public void setUse(boolean use) {
		this.use = use;
	}
	public int getRecvMsgCnt() {
		return recvMsgCnt;
	}
	public void setRecvMsgCnt(int recvMsgCnt) {
		this.recvMsgCnt = recvMsgCnt;
	}
	public LocalDateTime getRecvdt() {
		return recvdt;
	}

	public void setRecvdt(LocalDateTime recvdt) {
		this.recvdt = recvdt;
	}

	public LocalDateTime getSenddt() {
		return senddt;
	}

	public void setSenddt(LocalDateTime senddt) {
		this.senddt = senddt;
	}

	public boolean isReconnUse() {
		return reconnUse;
	}

	public void setReconnUse(boolean reconnUse) {
		this.reconnUse = reconnUse;
	}
	public int getInterval() {
		return this.interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public boolean isDoResend() {
		return doResend;
	}

	public void setDoResend(boolean doResend) {
		this.doResend = doResend;
	}

	public void setEventListener(GmtUDPEventListener eventListener) {
		this.eventListener = eventListener;
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	public synchronized MonitorInfoVO getMonitorInfoVO() {
		// Returns the live object that the socket keeps updating, not a snapshot.
		return this.monitorInfoVO;
	}

	public int getSendQCount() {
		return this.sendQ.size();
	}

	public int getSendBufferCount() {
		// Reads the size from a newly created SystemInfoVO rather than from this socket's queues.
		return new SystemInfoVO().getBufSize();
	}
	public int getRecvQCount() {
		return this.recvQ.size();
	}

	public void setEncryptListener(GmtEncryptEventListener encryptListener) {
		this.encryptListener = encryptListener;
	}

	public void setDecryptListener(GmtEncryptEventListener decryptListener) {
		this.decryptListener = decryptListener;
	}


}
