/*
 * Wraps an IPWorks Ipport TCP client that moves MsgObjVO messages between a caller-supplied
 * receive queue and an internal bounded send queue. Incoming data arrives through the dataIn event
 * in processRcvData, which stamps sender details, counts it, optionally decrypts it and offers it
 * to recvQ. addSendMsg queues outgoing messages, and a background thread started in the
 * constructor drains them through clientSendMsg, sendMsg and processSendResult. That path records
 * each outcome in netStatVO and keeps a failed message in reSendVO for retry. Other socket events
 * pass to an optional GmtClientEventListener, and changeConnection alternates between the primary
 * and secondary addresses.
 */
package gmt.io.client;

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
import gmt.io.client.event.GmtClientEventListener;
import gmt.logger.GmtLogManager;
import gmt.protocol.event.GmtEncryptEventListener;

import ipworks.IPWorksException;
import ipworks.Ipport;
import ipworks.IpportConnectedEvent;
import ipworks.IpportConnectionStatusEvent;
import ipworks.IpportDataInEvent;
import ipworks.IpportDisconnectedEvent;
import ipworks.IpportErrorEvent;
import ipworks.IpportEventListener;
import ipworks.IpportReadyToSendEvent;
import ipworks.IpportSSLServerAuthenticationEvent;
import ipworks.IpportSSLStatusEvent;

import java.time.LocalDateTime;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class GmtClient {
	
	/**
	 * Stamped as the receiver id on incoming messages and passed to the encrypt and decrypt
	 * listeners; -1 until setId is called.
	 */
	private int 				id = -1;
	private int 				tag = 0;
	private String 				name = "";
	private String 				primaryIP = "";
	private String 				secodaryIP = "";
	private int 				port;
	private ActiveModeType 		activeSocket = ActiveModeType.PRIMARY;
	private boolean				lineMode = true;
	private int					packetType = 0;
	private int 				recvMsgCnt = 0;
	private LocalDateTime 		recvdt = LocalDateTime.now();
	private LocalDateTime 		senddt = LocalDateTime.now();
	private boolean 			use = true;
	private boolean				reconnUse = true;
	private int					interval = 0;
	/**
	 * When true, a message that failed with would-block or a socket error is retried before
	 * anything new is polled from sendQ.
	 */
	private boolean 			doResend = false;

	/**
	 * Volatile so that setRunning(false) from another thread is seen by the send loop, which then
	 * stops after its current pass.
	 */
	private volatile boolean		isRunning = true;
	
	
	private MonitorInfoVO			monitorInfoVO = new MonitorInfoVO();
	private NetStatVO				netStatVO = new NetStatVO();
	/**
	 * Holds the last message whose send did not return 0, so clientSendMsg can retry it when
	 * doResend is on.
	 */
	private MsgObjVO				reSendVO;
	
	private GmtLogManager			logger;
	private final Ipport 				ipport;
	/**
	 * Owned by the caller and possibly shared with other clients; only offered to here, never
	 * drained.
	 */
	private final Queue<MsgObjVO> 	recvQ;
	private final Queue<MsgObjVO> 	sendQ;
	
	private final Thread			sendThread;
	private GmtClientEventListener	eventListener;
	private GmtEncryptEventListener	encryptListener;
	private GmtEncryptEventListener	decryptListener;


	public GmtClient(Queue<MsgObjVO> recvQ) {
		this.recvQ = recvQ;		
		logger = GmtLogManager.getInstance();
		// Capped at 100000 entries, so once full, offers fail and addSendMsg drops the message
		// without notice.
		sendQ = new LinkedBlockingQueue<MsgObjVO>(100000);
		ipport = new Ipport();		
		
		try {
			ipport.setRuntimeLicense("YOUR_RUNTIME_LICENSE");					
			// Most socket events only pass through to eventListener with the current remote host
			// and port, and are ignored while no listener is set; incoming data is handled here
			// instead.
			ipport.addIpportEventListener(new IpportEventListener() {
				@Override
				public void readyToSend(IpportReadyToSendEvent e) {
					if(eventListener != null) {
						eventListener.readyToSend();
					}
				}
				
				@Override
				public void error(IpportErrorEvent e) {
					if(eventListener != null) {
						eventListener.error(ipport.getRemoteHost(), ipport.getRemotePort(), e.errorCode, e.description);
					}
				}
				
				@Override
				public void disconnected(IpportDisconnectedEvent e) {
					if(eventListener != null) {
						eventListener.disconnected(ipport.getRemoteHost(), ipport.getRemotePort(), e.statusCode, e.description);
					}
				}
				
				@Override
				public void dataIn(IpportDataInEvent e) {							
					processRcvData(e);			
				}
				
				@Override
				public void connectionStatus(IpportConnectionStatusEvent e) {
					if(eventListener != null) {
						eventListener.connectionStatus(ipport.getRemoteHost(), ipport.getRemotePort(), e.connectionEvent, e.statusCode, e.description);
					}
				}
				
				@Override
				public void connected(IpportConnectedEvent e) {
					if(eventListener != null) {
						eventListener.connected(ipport.getRemoteHost(), ipport.getRemotePort(), e.statusCode, e.description);
					}
				}
				
				@Override
				public void SSLStatus(IpportSSLStatusEvent e) {
					if(eventListener != null) {
						eventListener.SSLStatus();
					}															
				}
				
				@Override
				public void SSLServerAuthentication(IpportSSLServerAuthenticationEvent e) {
					if(eventListener != null) {
						eventListener.SSLServerAuthentication();
					}							
				}
			});			
		} catch(Exception ex) {
			System.out.println("21 : " + ex.getMessage());
		}
		
		// Send loop: about every millisecond it runs one drain pass, and an interrupt is only
		// printed, so the loop keeps going until isRunning is false.
		sendThread = new Thread(new Runnable() {			
			@Override
			public void run() {
				while(isRunning) {						
					try {						
						clientSendMsg();
						Thread.sleep(1);						
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});		
		sendThread.start();
	}

	
	/**
	 * Runs on the socket's event thread, so recvMsgCnt and recvdt are written from a different
	 * thread than the send loop.
	 */
	public void processRcvData(IpportDataInEvent data) {						
		try {				
			// Set before the null check, so the last-receive time still moves when there is no
			// queue to deliver to.
			recvdt = LocalDateTime.now();
			
			if(recvQ == null) {
				return;
			}
					
			MsgObjVO vo = new MsgObjVO();				
			
			vo.setMsgSeq(0);
			vo.setRecvIP(ipport.getRemoteHost());
			vo.setRecvPort(ipport.getRemotePort());
			vo.setRecvID(id);
			vo.setRecvTag(tag);
			vo.setRecvDT(LocalDateTime.now());			
			vo.setRecvServerPort(port);
			vo.setRecvSocketType(SocketType.CLIENT);			
			// The array is cloned so the queued message owns its own bytes rather than the event's
			// buffer.
			vo.setMsg(data.text.clone());
						
			recvMsgCnt++;
			recvdt = LocalDateTime.now();
			// Receive statistics count the raw bytes as they arrived, before any decryption.
			updateMonitorInfo(vo.getMsg(), MonitorUpdateType.RECV);
			
			if(decryptListener != null) {
				vo.setMsg(decryptListener.getByteArray(id, vo.getMsg()));
			}						
						
			recvQ.offer(vo);				
			
		}catch(Exception e) {					
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "FileLog");
		}
	}
	
	/**
	 * Sends at most 1000 messages per call, so 2500 queued messages take three passes of 1000,
	 * 1000 and 500, with the thread's sleep between them.
	 */
	private void clientSendMsg() {
		// While disconnected, everything still queued is discarded rather than held for the next
		// connection.
		if(!ipport.isConnected()) {
			sendQ.clear();
			netStatVO.setStat(NetStatType.DISCONNECT);
			return;
		}
		
		if(sendQ == null) {
			return;
		}
		
		int cnt = sendQ.size();
		if(cnt > 1000) {
			cnt = 1000; 			
		}			
					
		for(int i = 0; i <= cnt - 1; i++) {
			try {
									
				int resultCode = 0;
				// A new message is polled when the last result was fine or resending is off;
				// otherwise the held reSendVO is retried on each iteration until a send returns 0
				// and sets SEND_OK.
				if((netStatVO.getStat() == NetStatType.NONE) || (netStatVO.getStat() == NetStatType.SEND_OK) || !doResend) {
							
					MsgObjVO vo = sendQ.poll();						
					if(vo != null) {	
						resultCode = sendMsg(vo);							
						processSendResult(resultCode, vo);						
					}							
				}else {							
					
					if(reSendVO != null) {
						resultCode = sendMsg(reSendVO);
						
						processSendResult(resultCode, reSendVO);
					}else {
						// No held message exists, so the state is reset to NONE and polling
						// resumes on the next pass.
						netStatVO.setStat(NetStatType.NONE);
						return;
					}
				}
			}catch(Exception e) {
				logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
			}
		}
	}
	
	/**
	 * Turns a sendMsg result into netStatVO state: 0 is success, 135 is would-block, and any other
	 * code, including -1 for a closed socket, counts as a socket error.
	 */
	private void processSendResult(int resultCode, MsgObjVO vo) {		
		try {
			switch(resultCode) {				
				// Success clears the would-block window back to the default time and resets the
				// retry count.
				case 0:
					netStatVO.setStat(NetStatType.SEND_OK);
					netStatVO.setWouldBlockFromTime(GmtUtils.defaultTime());
					netStatVO.setWouldBlockToTime(GmtUtils.defaultTime());					
					netStatVO.setDescription("");
					netStatVO.setLastSendTime(LocalDateTime.now());
					netStatVO.setRetryCount(0);
					updateMonitorInfo(vo.getMsg(), MonitorUpdateType.SEND);
					break;
				// The would-block window start is set only on the first 135 of a run, while its
				// end moves on each one, so the two bound how long sending has been blocked; the
				// 10 ms sleep slows the retries.
				case 135: 
					reSendVO = vo;
					
					netStatVO.setStat(NetStatType.WOULDBLOCK);
					if(netStatVO.getWouldBlockFromTime().isEqual(GmtUtils.defaultTime())) {
						netStatVO.setWouldBlockFromTime(LocalDateTime.now());
					}						
					netStatVO.setWouldBlockToTime(LocalDateTime.now());								
					
					netStatVO.setDescription("Operation Would Block");
					if(netStatVO.getLastSendTime().isEqual(GmtUtils.defaultTime())) {
						netStatVO.setLastSendTime(LocalDateTime.now());	
					}
					
					Thread.sleep(10);
					break;

				default:
					reSendVO = vo;
					netStatVO.setStat(NetStatType.DISCONNECT);
					netStatVO.setWouldBlockFromTime(GmtUtils.defaultTime());
					netStatVO.setWouldBlockToTime(GmtUtils.defaultTime());
					netStatVO.setDescription("Socket Error");
					// The retry count only rises from 0 to 1, so lastSendTime marks the first
					// failure of a run and later failures leave it alone.
					if(netStatVO.getRetryCount() == 0) {
						netStatVO.setRetryCount(netStatVO.getRetryCount() + 1);	
						netStatVO.setLastSendTime(LocalDateTime.now());	
					}					
					
					Thread.sleep(10);
					break;
			}			
		}catch(Exception e) {
			logger.writeLevelLog("[CLIENT] Process send result error : ", LogLevelType.LOG_ERROR, "AllLog");				
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}
	
	/**
	 * Returns 0 once the data is handed to the socket, the IPWorks error code if that throws, or
	 * -1 if the socket is not connected.
	 */
	private int sendMsg(MsgObjVO vo) {
		int resultCode = -1;
		if(ipport.isConnected())
		{			
			try {
				// the queued message stays plain, so a resend is encrypted only once
				byte[] msg = vo.getMsg();
				if(encryptListener != null) {
					msg = encryptListener.getByteArray(id, msg);
				}
				
				ipport.setDataToSend(msg);
				// In line mode the CRLF terminator goes out as a separate write after the payload.
				if(lineMode) {
					ipport.setDataToSend("\r\n".getBytes());

				}
				resultCode = 0;
			} catch (IPWorksException e) {
				resultCode = e.getCode();
				if(e.getCode() == 135) {
					logger.writeLevelLog("[CLIENT]["+ipport.getRemoteHost()+"]["+String.valueOf(ipport.getRemotePort())+"] Operation Would Block..", LogLevelType.LOG_ERROR, "AllLog");							
				}				
			}			
		}
		
		return resultCode;
	}

	/**
	 * Synchronized with getMonitorInfoVO because the receive event thread and the send thread both
	 * update the same counters.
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
		}catch(Exception e) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}		
	}
	
	/**
	 * Drops any current connection first, then applies a 10 second timeout, linger, and an EOL
	 * chosen by lineMode, so setLineMode must be called before connect to take effect.
	 */
	public GMTResultVO connect(String ip, int port) {		

		GMTResultVO vo = new GMTResultVO();

		if(ipport == null) {
			vo.setSuccess(false);
			vo.setDescription("Client socket declare");
			return vo;
		}

		try {
			ipport.disconnect();
			ipport.setTimeout(10);			
			ipport.setLinger(true);
			if(lineMode) {
				ipport.setEOL("\r\n".getBytes());
			} else {
				ipport.setEOL("");
			}
			ipport.connect(ip, port);
		} catch (IPWorksException e) {
			vo.setSuccess(false);
			vo.setDescription("22 : " + e.getMessage());		
			return vo;
		}			

		vo.setSuccess(true);
		vo.setStatusCode("0");						
		vo.setDescription("OK");
		return vo;
	}

	public boolean disconnect() {
		try {
			ipport.disconnect();
			return true;
		} catch (IPWorksException e) {
			e.printStackTrace();
		}
		return false;		
	}   
	
	public void addSendMsg(String msg) {
	}
	
	/**
	 * Messages offered while disconnected are dropped, as are any offered once sendQ holds 100000
	 * entries.
	 */
	public void addSendMsg(MsgObjVO vo) {
		if(vo != null && sendQ != null && ipport.isConnected()) {
			sendQ.offer(vo);
		}
	}
	
	/**
	 * Alternates the address: from PRIMARY it connects to secodaryIP and marks SECONDARY, and from
	 * SECONDARY the reverse, always using the current remote port.
	 */
	public GMTResultVO changeConnection() {
		String ip = "";			

		GMTResultVO vo = new GMTResultVO();

		if(ipport == null) {
			vo.setSuccess(false);
			vo.setDescription("Client socket declare");
			return vo;
		}

		switch(activeSocket) {
			case PRIMARY:
				ip = secodaryIP;
				activeSocket = ActiveModeType.SECONDARY;
				break;
			case SECONDARY:
				ip = primaryIP;
				activeSocket = ActiveModeType.PRIMARY;
				break;
		}

		try {
			ipport.disconnect();

			if (!ipport.getRemoteHost().equalsIgnoreCase(ip)) {
				ipport.setRemoteHost(ip);
			}

			// Another exception is only logged, and vo is then returned without success or
			// description being set here.
			ipport.connect(ipport.getRemoteHost(), ipport.getRemotePort());

			vo.setSuccess(true);
			vo.setDescription("connection change success");
		} catch (IPWorksException e) {
			vo.setSuccess(false);
			vo.setStatusCode(String.valueOf(e.getCode()));
			vo.setDescription(e.getMessage());
		}catch(Exception e) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}

		return vo;
	}
	
	/**
	 * True when ip matches either configured address exactly; a null ip throws
	 * NullPointerException.
	 */
	public boolean equalsIP(String ip) {
		if(!ip.equals(primaryIP) && !ip.equals(secodaryIP)) {
			return false;
		}
		return true;
	}
	
	public String getCurrentIP() {
		return ipport.getRemoteHost();
	}
	
	public boolean isConnected() {
		return ipport.isConnected(); 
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
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getLocalPort() {
		return ipport.getLocalPort();
	}	

	public int getRecordLength() {
		return ipport.getRecordLength();
	}	

	public String getInBuffSize() throws IPWorksException {
		return ipport.config("InBufferSize");
	}

	public String getOutBuffSize() throws IPWorksException {
		return ipport.config("OutBufferSize");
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
		return interval;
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

	public void setEventListener(GmtClientEventListener eventListener) {
		this.eventListener = eventListener;
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}	
	
	/**
	 * Returns the live counters object rather than a copy, so later updates show through it.
	 */
	public synchronized MonitorInfoVO getMonitorInfoVO() {
		return this.monitorInfoVO;
	}
	
	public int getSendQCount() {		
		return this.sendQ.size();
	}
	
	/**
	 * Reads the buffer size from a freshly created SystemInfoVO rather than from this client's
	 * socket.
	 */
	public int getSendBufferCount() {
		SystemInfoVO vo = new SystemInfoVO();
		return vo.getBufSize();		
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
