/*
 * Runs a TCP listening server on an IPWorks Ipdaemon that admits clients through reject and allow
 * lists, tracks each connected client in a map keyed host|port|connectionId, and moves messages
 * between these clients and the rest of the program. Incoming data goes through processRcvData,
 * which counts it, optionally decrypts it and offers it to the caller's receive queue. Outgoing
 * messages are queued by addSendMsg and drained by a background thread, started in the
 * constructor, that calls serverSendMsg and then reSendMsg. Failed sends can be parked in a
 * per-client resend queue, and updateNetStat records each send result so both drain methods back
 * off for 10 ms after an error or a would-block. Line mode, the port field and the lists should be
 * set before Listen; close stops the thread and drops every connection.
 */
package gmt.io.server;

import gmt.common.type.LogLevelType;
import gmt.common.type.MonitorUpdateType;
import gmt.common.type.NetStatType;
import gmt.common.type.SocketType;
import gmt.common.util.GmtUtils;
import gmt.common.vo.MonitorInfoVO;
import gmt.common.vo.MsgObjVO;
import gmt.common.vo.NetStatVO;
import gmt.io.server.event.GmtServerEventListener;
import gmt.io.server.vo.ConnObjVO;
import gmt.io.server.vo.ServiceClientVO;
import gmt.logger.GmtLogManager;
import gmt.protocol.event.GmtEncryptEventListener;

import ipworks.Connection;
import ipworks.ConnectionMap;
import ipworks.DefaultIpdaemonEventListener;
import ipworks.IPWorksException;
import ipworks.Ipdaemon;
import ipworks.IpdaemonConnectedEvent;
import ipworks.IpdaemonConnectionRequestEvent;
import ipworks.IpdaemonDataInEvent;
import ipworks.IpdaemonDisconnectedEvent;
import ipworks.IpdaemonErrorEvent;
import ipworks.IpdaemonSSLClientAuthenticationEvent;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Queue;
import java.util.TooManyListenersException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class GmtServer {
	/**
	 * Owns the listening socket and every accepted connection; its connection ids are the destID
	 * values that sendMsg looks up.
	 */
	private Ipdaemon ipdaemon;

	/**
	 * Optional callback target; each event handler checks it for null before forwarding, and
	 * setEventListener may replace it after construction.
	 */
	private GmtServerEventListener eventListener;
	/**
	 * When set, sendMsg passes every outgoing message through it with this server's id just before
	 * writing, including each resend attempt.
	 */
	private GmtEncryptEventListener encryptListener;
	/**
	 * When set, processRcvData replaces the incoming bytes with its output before queueing; the
	 * monitor byte counts are taken before this step.
	 */
	private GmtEncryptEventListener decryptListener;

	private GmtLogManager logger;

	/**
	 * Starts at -1; it is stamped on received messages as recvID, passed to the encrypt and
	 * decrypt listeners and stored in each client record.
	 */
	private int id;
	private int tag;
	private String name;

	/**
	 * Reported in events, logs and received messages; it is set with setPort and is not changed by
	 * Listen, which binds its own argument.
	 */
	private int port;
	private boolean use;

	private int recvMsgCnt;
	private LocalDateTime recvdt;
	private LocalDateTime senddt;
	/**
	 * Copied into each client's monitor info at connect time, so changing it affects only later
	 * connections.
	 */
	private boolean chkRecvDt;

	/**
	 * When true, a new connection from an address drops the older connections from that same
	 * address (see checkSingleConn).
	 */
	private boolean singleConn;
	/**
	 * When true, any address not on the reject list is accepted; when false, the address must also
	 * appear in allowList.
	 */
	private boolean allowAny;

	/**
	 * Controls whether CRLF is appended to each send and used as the receive EOL; Listen reads it,
	 * so set it first.
	 */
	private boolean lineMode;

	private boolean reconnUse;
	/**
	 * Starts at 60 and is copied as the disconnect interval into each new client's monitor info;
	 * existing clients keep the value they got at connect.
	 */
	private int interval;

	/**
	 * When true, failed sends go to the client's resend queue and a would-block counts as a
	 * failure; when false, a would-block counts as success and other failures are dropped.
	 */
	private boolean doResend;

	/**
	 * Volatile because the send thread reads it on every loop, while close and setRunning may
	 * write it from another thread.
	 */
	private volatile boolean isRunning;

	/**
	 * Supplied by the caller and never replaced here; when null, processRcvData discards incoming
	 * data.
	 */
	private Queue<MsgObjVO> recvQ;

	/**
	 * Bounded to 100000 entries; addSendMsg evicts the oldest entry when it is full.
	 */
	private Queue<MsgObjVO> sendQ;

	/**
	 * Server-wide totals, changed through the synchronized updateMonitorInfo.
	 */
	private MonitorInfoVO monitorInfoVO;

	private Thread sendThread;

	/**
	 * One entry per accepted connection, added in connected() and removed in disconnected(). For
	 * example, a client on remote port 50123 with connection id 7 is keyed by its host followed by
	 * |50123|7.
	 */
	private ConcurrentHashMap<String, ServiceClientVO> serviceClientMap;

	// upper bound of the per-client send sequence before it wraps to 0
	private int maxWord;

	/**
	 * Entries are matched by exact string equality against the requesting address; allowList also
	 * supplies the connection name.
	 */
	private ArrayList <ConnObjVO> allowList;
	private ArrayList <ConnObjVO> rejectList;

	/**
	 * Builds the daemon, installs its event handlers and starts the send thread at once, so queued
	 * messages can be drained before Listen is ever called. If adding the listener throws
	 * TooManyListenersException, the error is logged and the send thread is never created.
	 */
	public GmtServer(Queue<MsgObjVO> recvQ, GmtServerEventListener gmtServerEventListener){
		try {
			ipdaemon = new Ipdaemon();

			ipdaemon.setRuntimeLicense("YOUR_RUNTIME_LICENSE");

			eventListener = gmtServerEventListener;

			logger = GmtLogManager.getInstance();

			id = -1;
			tag = 0;
			name = "";

			lineMode = true;

			recvMsgCnt = 0;
			recvdt = LocalDateTime.now();
			senddt = LocalDateTime.now();

			reconnUse = true;
			interval = 60;

			doResend = false;

			isRunning = true;

			monitorInfoVO = new MonitorInfoVO();

			allowList = new ArrayList<ConnObjVO>();
			rejectList = new ArrayList<ConnObjVO>();

			this.recvQ = recvQ;

			this.maxWord = 65535;

			// Capacity matches the 100000 check in addSendMsg, which evicts an entry before
			// offering.
			sendQ = new LinkedBlockingQueue<MsgObjVO>(100000);

			serviceClientMap = new ConcurrentHashMap<String, ServiceClientVO>();

			try {
				// CRLF by default; Listen resets this from lineMode before binding.
				ipdaemon.setDefaultEOL("\r\n".getBytes());
			} catch (IPWorksException e) {
				e.printStackTrace();
			}
			ipdaemon.addIpdaemonEventListener(new DefaultIpdaemonEventListener() {

				@Override
				public void SSLClientAuthentication(IpdaemonSSLClientAuthenticationEvent e) {
					if(eventListener != null){
						eventListener.SSLClientAuthentication(port);
					}
				}

				@Override
				public void connected(IpdaemonConnectedEvent e) {
					ConnectionMap connections = ipdaemon.getConnections();

					String SCKey = "";
					Connection connection = connections.get(e.connectionId);

					// A nonzero status means the connection setup failed: it is dropped before any
					// client record exists, so nothing else refers to it.
					if(e.statusCode != 0){
						try {
							ipdaemon.disconnect(e.connectionId);

							logger.writeLevelLog("[Server] "+"IP : " +connection.getRemoteHost()+" | "+"PORT :" +connection.getRemotePort()+"SC Connect Status Fail.. ", LogLevelType.LOG_ERROR, "AllLog");
						} catch (IPWorksException e1) {
							logger.writeLevelLog("[Server] "+"SC Disconnect Error "+GmtUtils.getStatckTrace(e1), LogLevelType.LOG_ERROR, "AllLog");
						}
						return;
					}

					ServiceClientVO serviceClientVO = new ServiceClientVO();

					// key format: host|port|connectionId
					SCKey = connection.getRemoteHost()+"|"+connection.getRemotePort()+"|"+connection.getConnectionId();

					String connId = connection.getConnectionId();
					// The new record starts connected, with the current check flag and interval
					// and a last receive time of now.
					MonitorInfoVO connectedScInfo = serviceClientVO.getMonitorInfoVO();
					connectedScInfo.setConnected(true);
					connectedScInfo.setCheckRecvDT(chkRecvDt);
					connectedScInfo.setDisConnInterval(interval);
					connectedScInfo.setLastRecvDT(LocalDateTime.now());

					// The display name comes from the allow list entry for this host, or Any
					// Client when none matches.
					serviceClientVO.setInfo(id,port,connId,connection.getRemoteHost(),connection.getRemotePort(),getConnectionName(connection.getRemoteHost()));
					serviceClientMap.put(SCKey, serviceClientVO);

					if(eventListener != null){
						eventListener.connected(port, connection.getRemoteHost(), connection.getRemotePort());
					}
				}

				@Override
				public void dataIn(IpdaemonDataInEvent e) {
					ConnectionMap connections = ipdaemon.getConnections();

					Connection connection = connections.get(e.connectionId);
					String remoteHost = connection.getRemoteHost();
					int remotePort = connection.getRemotePort();

					// Queueing happens before the listener call, and the listener gets the raw
					// bytes decoded with the platform default charset, not the decrypted message.
					processRcvData(e,remoteHost,remotePort);

					if(eventListener != null){
						eventListener.dataIn(port, remoteHost, remotePort, new String(e.text));
					}
				}

				@Override
				public void disconnected(IpdaemonDisconnectedEvent e) {
					ConnectionMap connections = ipdaemon.getConnections();

					Connection connection = connections.get(e.connectionId);

					if(connection != null){
						String remoteHost = connection.getRemoteHost();
						int remotePort = connection.getRemotePort();

						String SCKey = remoteHost+"|"+remotePort+"|"+connection.getConnectionId();

						// a connection refused in connected() was never registered
						if(serviceClientMap.get(SCKey) == null){
							return;
						}
						// Pending resends are cleared, so messages still queued for this client
						// are discarded.
						serviceClientMap.get(SCKey).getReSendQ().clear();

						serviceClientMap.remove(SCKey);

						if(eventListener != null){
							eventListener.disconnected(port, remoteHost, remotePort);
						}
					}
				}

				@Override
				public void error(IpdaemonErrorEvent e) {
					ConnectionMap connections = ipdaemon.getConnections();

					Connection connection = connections.get(e.connectionId);

					// Errors are forwarded only while the connection is still in the daemon's map.
					if(connection != null){
						String remoteHost = connection.getRemoteHost();
						int remotePort = connection.getRemotePort();

						if(eventListener != null){
							eventListener.error(port, remoteHost, remotePort, e.errorCode, e.description);
						}
					}
				}

				@Override
				public void connectionRequest(IpdaemonConnectionRequestEvent e) {

					// Starting from refusal means any path that does not set accept explicitly
					// refuses the connection.
					e.accept = false;

					// rejected addresses are refused first
					int rejectSize = rejectList.size();
					for(int i = 0; i < rejectSize; i++) {
						if(rejectList.get(i).getIp().equals(e.address)) {
							e.accept = false;

							logger.writeLevelLog("[PORT " + port +"/"+ name +"]"+e.address +" Connect Not Allowed.. ", LogLevelType.LOG_INFO, "AllLog");
							return;
						}
					}

					// The reject list has already been checked, so allowAny cannot override a
					// rejection; checkSingleConn always returns true, so this accepts.
					if(allowAny) {
						e.accept = checkSingleConn(e.address);
						return;
					}else {
						int allowSize = allowList.size();

						for(int i = 0; i < allowSize; i++) {

							if(allowList.get(i).getIp().equals(e.address)) {
								e.accept = checkSingleConn(e.address);
								return;
							}
						}

						// Reached only when no allow entry matched, leaving accept false.
						logger.writeLevelLog("[PORT " + port +"/"+ name +"]"+e.address +" Connect Not Allowed.. ", LogLevelType.LOG_INFO, "AllLog");
					}

				}
			});

			// background loop draining the send queue and the per-client resend queues
			sendThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// Each pass drains new messages first, then resends, then sleeps 1 ms; the
					// loop exits after the pass in which isRunning becomes false.
					while(isRunning){
						try {
							serverSendMsg();

							reSendMsg();

							Thread.sleep(1);
						} catch (InterruptedException e) {
							logger.writeLevelLog("[Server] "+"SendThread Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
						}
					}
				}
			});

			sendThread.start();

		} catch (TooManyListenersException e) {
			logger.writeLevelLog("[Server] "+"GmtServer Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}

	/**
	 * Always returns true. With singleConn set, it disconnects every existing connection whose
	 * remote host equals the address, so the incoming one replaces them. The loop runs over a
	 * snapshot of the keys taken before any disconnect.
	 */
	protected boolean checkSingleConn(String address) {
		boolean result = true;
		if(singleConn) {
			ConnectionMap connections = ipdaemon.getConnections();
			Object[] keys = connections.keySet().toArray();
			int keySize = keys.length;


			for(int i=0;i<keySize;i++)
			{
				Connection connection = connections.get(keys[i]);

				if(connection.getRemoteHost().equals(address)) {
					try {
						ipdaemon.disconnect(keys[i].toString());
						logger.writeLevelLog("[Server] "+"checkSingleConn Disconnect IP : " + address, LogLevelType.LOG_INFO, "AllLog");
					} catch (IPWorksException e) {
						logger.writeLevelLog("[Server] "+"checkSingleConn Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns the name of the first allowList entry with this address; no match and an empty name
	 * both yield Any Client.
	 */
	protected String getConnectionName(String address) {

		String result = "";

		if(allowList != null) {
			for(int i = 0; i < allowList.size() ; i++) {
				if(allowList.get(i).getIp().equals(address)) {
					result = allowList.get(i).getName();
					break;
				}
			}
		}

		if(result.equals("")) {
			result = "Any Client";
		}

		return result;
	}

	/**
	 * Builds a MsgObjVO with sequence 0, stamped with this server's id, tag and port and the
	 * sender's host and port. It updates the client and server counters with the raw byte length,
	 * then decrypts if a listener is set and offers the message to recvQ.
	 */
	public void processRcvData(IpdaemonDataInEvent e,final String remoteHost,final int remotePort){
		if(recvQ == null){
			return;
		}

		MsgObjVO vo = new MsgObjVO();
		vo.setMsgSeq(0);
		vo.setRecvIP(remoteHost);
		vo.setRecvPort(remotePort);
		vo.setRecvID(id);
		vo.setRecvTag(tag);
		vo.setRecvDT(LocalDateTime.now());
		vo.setRecvServerPort(port);
		vo.setMsg(e.text);
		vo.setRecvSocketType(SocketType.SERVER);

		recvMsgCnt ++;
		recvdt = LocalDateTime.now();

		// Built from the event's connection id, so it matches the key registered in connected().
		String SCKey = remoteHost+"|"+remotePort+"|"+e.connectionId;

		updateScMonitorInfo(vo.getMsg(),MonitorUpdateType.RECV,SCKey);
		updateMonitorInfo(vo.getMsg(),MonitorUpdateType.RECV);

		if(decryptListener != null){
			vo.setMsg(decryptListener.getByteArray(id, vo.getMsg()));
		}

		recvQ.offer(vo);
	}

	/**
	 * Takes a snapshot of the queue size capped at 1000, so a pass handles, for example, 1000 of
	 * 2500 waiting messages and leaves 1500 for later passes. A message whose connection is gone
	 * or not connected is polled and dropped.
	 */
	public void serverSendMsg(){
		try {
			int resultCode = -1;

			// at most 1000 messages per pass
			int cnt = sendQ.size();

			if(cnt > 1000){
				cnt = 1000;
			}

			for(int i=0;i<=cnt-1;i++){
				MsgObjVO vo = sendQ.poll();

				if(vo != null){
					Connection connection = ipdaemon.getConnections().get(vo.getDestID());

					if(connection != null && connection.getConnected()){
						String SCKey = connection.getRemoteHost()+"|"+connection.getRemotePort()+"|"+connection.getConnectionId();
						// With no pending resends the message is sent directly; on failure it is
						// parked in the resend queue only when doResend is set, and otherwise it
						// is lost.
						if(serviceClientMap.get(SCKey).getReSendQ().isEmpty()){

							if(serviceClientMap.get(SCKey).getReSendQ().size() == 0){
								resultCode = sendMsg(vo.getDestID(),vo.getMsg());

								ServiceClientVO targetServiceClientVO = serviceClientMap.get(SCKey);
								if(targetServiceClientVO == null){
									return;
								}

								// Records the result before acting on it, so the backoff
								// timestamps read by later passes are current.
								updateNetStat(resultCode, SCKey);

								switch (resultCode) {
								case 0:
									updateScMonitorInfo(vo.getMsg(),MonitorUpdateType.SEND,SCKey);
									updateMonitorInfo(vo.getMsg(),MonitorUpdateType.SEND);
									break;
								default:
									if(doResend){
										targetServiceClientVO.getReSendQ().offer(vo);
									}
									break;
								}
							}
						}else{
							// pending resends exist: queue behind them to keep order, then try the head
							ServiceClientVO targetServiceClientVO = serviceClientMap.get(SCKey);
							targetServiceClientVO.getReSendQ().offer(vo);

							// The message is already queued, so skipping here only delays it; the
							// head is tried at most once per incoming message.
							Duration duration = Duration.between(targetServiceClientVO.getNetStatVO().getErrorTime(), LocalDateTime.now());
							if(duration.toMillis() < 10){
								continue;
							}
							duration = Duration.between(targetServiceClientVO.getNetStatVO().getWouldBlockFromTime(), LocalDateTime.now());
							if(duration.toMillis() < 10){
								continue;
							}

							// The head, not the new message, is sent, which keeps per-client
							// order; it is removed only after a 0 result.
							MsgObjVO resendVO = targetServiceClientVO.getReSendQ().peek();
							resultCode = sendMsg(resendVO.getDestID(),resendVO.getMsg());
							updateNetStat(resultCode, SCKey);

							switch (resultCode) {
							case 0:
								updateScMonitorInfo(resendVO.getMsg(),MonitorUpdateType.SEND,SCKey);
								updateMonitorInfo(resendVO.getMsg(),MonitorUpdateType.SEND);

								targetServiceClientVO.getReSendQ().poll();
								break;
							default:
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.writeLevelLog("[Server] "+"serverSendMsg Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}

	}

	/**
	 * Returns 0 on success, -1 for an empty message or an unexpected exception, or the IPWorks
	 * error code. Encryption is applied on every attempt, so resend queues hold the unencrypted
	 * bytes. In line mode, the CRLF goes out as a second write after the message.
	 */
	public int sendMsg(String connID,byte[] msg){
		if(msg.length == 0){
			return -1;
		}

		int resultCode = 0;

		Connection connection = ipdaemon.getConnections().get(connID);
		if(connection != null && connection.getConnected()){
			try {
				if(encryptListener != null){
					msg = encryptListener.getByteArray(id, msg);
				}

				connection.setDataToSend(msg);
				if(lineMode) {
					connection.setDataToSend("\r\n".getBytes());
				}

			} catch (IPWorksException e) {
				// 135 = operation would block; treated as success when resending is off
				if(!doResend && e.getCode() == 135){
					resultCode = 0;
				}else{
					resultCode = e.getCode();
				}
			} catch (Exception e) {
				resultCode = -1;
				logger.writeLevelLog("[Server] "+"sendMsg Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
			}
		}
		return resultCode;
	}

	/**
	 * Visits a snapshot of the client keys; each client with pending resends and no error or
	 * would-block in the last 10 ms gets up to 10 attempts. A failure leaves the head in place, so
	 * the remaining attempts in that pass retry the same message. For example, with 25 queued and
	 * every send succeeding, 10 go now and 15 wait for later passes.
	 */
	public void reSendMsg(){
		try {
			if(serviceClientMap.size() != 0){
				Object[] keys = serviceClientMap.keySet().toArray();
				for(int i=0,keySize=keys.length;i<keySize;i++){
					ServiceClientVO targetServiceClientVO = serviceClientMap.get(keys[i]);
					if(!targetServiceClientVO.getReSendQ().isEmpty()){
						// back off for 10 ms after an error or a would-block
						Duration duration = Duration.between(targetServiceClientVO.getNetStatVO().getErrorTime(), LocalDateTime.now());
						if(duration.toMillis() < 10){
							continue;
						}

						duration = Duration.between(targetServiceClientVO.getNetStatVO().getWouldBlockFromTime(), LocalDateTime.now());
						if(duration.toMillis() < 10){
							continue;
						}

						int sendCnt = targetServiceClientVO.getReSendQ().size();
						if(sendCnt > 10){
							sendCnt = 10;
						}
						for(int j=0;j<sendCnt;j++){

							MsgObjVO vo = targetServiceClientVO.getReSendQ().peek();
							if(vo != null){
								byte[] reSendMsg = vo.getMsg();
								int resultCode = 0;
								resultCode = sendMsg(vo.getDestID(),reSendMsg);
								updateNetStat(resultCode, keys[i]);

								switch (resultCode) {
								case 0:
									updateScMonitorInfo(reSendMsg,MonitorUpdateType.SEND,keys[i].toString());
									updateMonitorInfo(reSendMsg,MonitorUpdateType.SEND);

									targetServiceClientVO.getReSendQ().poll();
									break;
								default:
									break;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}

	/**
	 * A full queue loses its oldest message: with 100000 waiting, adding one polls the head first,
	 * so the size stays 100000. Null messages are ignored.
	 */
	public void addSendMsg(MsgObjVO vo){
		if(vo != null && sendQ != null){
			// drop the oldest message when the queue is full
			if(sendQ.size() >= 100000){
				sendQ.poll();
			}
			sendQ.offer(vo);
		}
	}

	/**
	 * Keeps the client's NetStatVO in one of three states. Success resets the would-block window
	 * to the defaultTime sentinel and sets the retry count to 0. Code 135 marks a would-block,
	 * setting the window start only on the first would-block of a streak and moving its end each
	 * time. Any other code sets an error time and raises the retry count from 0 to 1 at most.
	 */
	public void updateNetStat(int resultCode,Object keys){

		LocalDateTime tempdate = GmtUtils.defaultTime();
		NetStatVO targetNetStatVO = serviceClientMap.get(keys.toString()).getNetStatVO();

		if(targetNetStatVO == null){
			return;
		}

		switch (resultCode) {
		case 0:
			targetNetStatVO.setStat(NetStatType.SEND_OK);
			targetNetStatVO.setWouldBlockFromTime(tempdate);
			targetNetStatVO.setWouldBlockToTime(tempdate);
			targetNetStatVO.setDescription("");
			targetNetStatVO.setLastSendTime(LocalDateTime.now());
			targetNetStatVO.setRetryCount(0);
			break;

		case 135:
			targetNetStatVO.setStat(NetStatType.WOULDBLOCK);
			// Comparing with the sentinel finds the start of a streak, so consecutive would-blocks
			// keep the first start time.
			if(targetNetStatVO.getWouldBlockFromTime().isEqual(tempdate)){
				targetNetStatVO.setWouldBlockFromTime(LocalDateTime.now());
			}
			targetNetStatVO.setWouldBlockToTime(LocalDateTime.now());
			targetNetStatVO.setDescription("Operation Would Block");
			if(targetNetStatVO.getLastSendTime().isEqual(tempdate)){
				targetNetStatVO.setLastSendTime(LocalDateTime.now());
			}
			break;

		default:
			targetNetStatVO.setStat(NetStatType.ERROR);
			targetNetStatVO.setWouldBlockFromTime(tempdate);
			targetNetStatVO.setWouldBlockToTime(tempdate);
			targetNetStatVO.setErrorTime(LocalDateTime.now());
			targetNetStatVO.setDescription("");
			targetNetStatVO.setLastSendTime(LocalDateTime.now());
			if(targetNetStatVO.getRetryCount() == 0){
				targetNetStatVO.setRetryCount(targetNetStatVO.getRetryCount()+1);
				targetNetStatVO.setLastSendTime(LocalDateTime.now());
			}
			break;
		}

	}

	/**
	 * Disconnects only the first connection that matches both host and port.
	 */
	public void closeServiceClient(String serviceClientIP,int serviceClientPort){
		try {
			ConnectionMap connections = ipdaemon.getConnections();
			Object[] keys = connections.keySet().toArray();
			int keySize = keys.length;

			if(keySize > 0){
				for(int i=0;i<keySize;i++){
					Connection connection = connections.get(keys[i]);
					if(connection.getRemoteHost().equals(serviceClientIP) && connection.getRemotePort() == serviceClientPort){
						ipdaemon.disconnect(keys[i].toString());
						logger.writeLevelLog("[Server] "+"IP : "+serviceClientIP+"| PORT : "+serviceClientPort+" Disconnect", LogLevelType.LOG_INFO, "AllLog");
						break;
					}
				}
			}
		} catch (IPWorksException e) {
			logger.writeLevelLog("[Server] "+"closeServiceClient Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}

	/**
	 * Disconnects every connection from the host, whatever its port; an exception stops the loop,
	 * and the remaining matches stay connected.
	 */
	public void closeServiceClient(String targetIP) {
		try {
			ConnectionMap connections = ipdaemon.getConnections();
			Object[] keys = connections.keySet().toArray();
			int keySize = keys.length;

			if(keySize > 0){
				for(int i=0;i<keySize;i++){
					Connection connection = connections.get(keys[i]);
					if(connection.getRemoteHost().equals(targetIP)){
						ipdaemon.disconnect(keys[i].toString());
						logger.writeLevelLog("[Server] "+"IP : "+targetIP+" Disconnect",LogLevelType.LOG_INFO,"AllLog");
					}
				}
			}
		} catch (IPWorksException e) {
			logger.writeLevelLog("[Server] "+"closeServiceClient Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}

	/**
	 * Takes the daemon's connection id, not an SCKey.
	 */
	public void closeServiceClientOne(String connID) {
		try {
			ipdaemon.disconnect(connID);
			logger.writeLevelLog("[Server] "+"Disconnect", LogLevelType.LOG_INFO, "AllLog");
		} catch (IPWorksException e) {
			logger.writeLevelLog("[Server] "+"closeServiceClient Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}


	/**
	 * Sets the EOL from lineMode, so setLineMode must come before this call. It binds the argument
	 * port, while the port field used in events is set separately through setPort.
	 */
	public void Listen(int port) throws Exception{
		if(lineMode) {
			ipdaemon.setDefaultEOL("\r\n".getBytes());
		}else {
			ipdaemon.setDefaultEOL("");
		}

		ipdaemon.config("BindExclusively=false");
		ipdaemon.setLocalPort(port);
		ipdaemon.setListening(true);
	}

	// stops the send thread, the listener and every connection
	public void close(){
		// Does not wait for the send thread, which may finish its current pass after this returns.
		isRunning = false;
		try {
			ipdaemon.setListening(false);
			for(Object key : ipdaemon.getConnections().keySet().toArray()){
				ipdaemon.disconnect(key.toString());
			}
		} catch (IPWorksException e) {
			logger.writeLevelLog("[Server] "+"close Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}

	/**
	 * Synchronized on this server, so concurrent SEND and RECV updates of the shared totals do not
	 * interleave; UPDATE delegates to settleUpMonitorInfo.
	 */
	public synchronized void updateMonitorInfo(byte[] msg,MonitorUpdateType monitorType){
		try {
			switch (monitorType) {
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
			default:
				break;
			}
		} catch (Exception e) {
			logger.writeLevelLog("[Server] "+"updateMonitorInfo Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}

	}

	/**
	 * Per-client counterpart of updateMonitorInfo, without synchronization; an unknown key is
	 * ignored.
	 */
	public void updateScMonitorInfo(byte[] msg,MonitorUpdateType monitorType,String SCKey){
		try {
			ServiceClientVO targetServiceClientVO = serviceClientMap.get(SCKey);
			if(targetServiceClientVO == null){
				return;
			}

			switch (monitorType) {
			case SEND:
				targetServiceClientVO.getMonitorInfoVO().increseSendCount(1);
				targetServiceClientVO.getMonitorInfoVO().increseSendByte(msg.length);
				targetServiceClientVO.getMonitorInfoVO().setLastSendDT(LocalDateTime.now());
				int lastSq = targetServiceClientVO.getMonitorInfoVO().getLastSequence();

				// The sequence wraps: 65534 becomes 65535 on one send, and the next send sets it
				// to 0.
				if(lastSq == maxWord){
					targetServiceClientVO.getMonitorInfoVO().setLastSequence(0);
				}else{
					targetServiceClientVO.getMonitorInfoVO().setLastSequence(lastSq+1);
				}
				break;
			case RECV:
				targetServiceClientVO.getMonitorInfoVO().increseRecvCount(1);
				targetServiceClientVO.getMonitorInfoVO().increseRecvByte(msg.length);
				targetServiceClientVO.getMonitorInfoVO().setLastRecvDT(LocalDateTime.now());
				break;
			case UPDATE:
				targetServiceClientVO.getMonitorInfoVO().settleUpMonitorInfo();
				break;
			default:
				break;
			}
		} catch (Exception e) {
			logger.writeLevelLog("[Server] "+"updateScMonitorInfo Error "+GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}

	public ConnectionMap getConnections(){
		return ipdaemon.getConnections();
	}
	/**
	 * These lookups expect a registered key; for an unknown one, get returns null and the chained
	 * call throws NullPointerException.
	 */
	public int getSCReSendQCnt(String SCKey){
		return serviceClientMap.get(SCKey).getReSendQ().size();
	}
	public NetStatVO getClientNetStatVO(String SCKey){
		return serviceClientMap.get(SCKey).getNetStatVO();
	}
	public MonitorInfoVO getMonitorInfoVO(String SCKey){
		return serviceClientMap.get(SCKey).getMonitorInfoVO();
	}
	public LocalDateTime getwouldBlockFromTime(String SCKey){
		return serviceClientMap.get(SCKey).getNetStatVO().getWouldBlockFromTime();
	}
	public LocalDateTime getwouldBlockToTime(String SCKey){
		return serviceClientMap.get(SCKey).getNetStatVO().getWouldBlockToTime();
	}

	public MonitorInfoVO getServerMonitorInfoVO(){
		return this.monitorInfoVO;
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

	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}

	public boolean isLineMode() {
		return lineMode;
	}

	public void setLineMode(boolean lineMode) {
		this.lineMode = lineMode;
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

	public void setEventListener(GmtServerEventListener eventListener) {
		this.eventListener = eventListener;
	}

	public boolean isRunning() {
		return isRunning;
	}
	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	public boolean isUse() {
		return use;
	}

	public void setUse(boolean use) {
		this.use = use;
	}

	public boolean isChkRecvDt() {
		return chkRecvDt;
	}

	public void setChkRecvDt(boolean chkRecvDt) {
		this.chkRecvDt = chkRecvDt;
	}

	public boolean isSingleConn() {
		return singleConn;
	}

	public void setSingleConn(boolean singleConn) {
		this.singleConn = singleConn;
	}

	public boolean isAllowAny() {
		return allowAny;
	}

	public void setAllowAny(boolean allowAny) {
		this.allowAny = allowAny;
	}

	public int getConnectionsCount() {
		return ipdaemon.getConnections().size();
	}

	/**
	 * Appends an entry that connectionRequest matches and getConnectionName names; repeated calls
	 * add duplicates, and the first match wins.
	 */
	public void setAllowList(String allowName ,String allowIp ,int allowServerPort) {
		ConnObjVO tempConnObjVO= new ConnObjVO();
		tempConnObjVO.setName(allowName);
		tempConnObjVO.setIp(allowIp);
		allowList.add(tempConnObjVO);
	}

	/**
	 * Reject entries are checked before allowAny and the allow list.
	 */
	public void setRejectList(String rejectName ,String rejectIp, int rejectServerPort) {
		ConnObjVO tempConnObjVO= new ConnObjVO();
		tempConnObjVO.setName(rejectName);
		tempConnObjVO.setIp(rejectIp);
		rejectList.add(tempConnObjVO);
	}

	public String getServerMsgBuffer(String SCKey){
		return serviceClientMap.get(SCKey).getMsgBuffer();
	}

	public void setServerMsgBuffer(String SCKey, String msgBuffer){
		serviceClientMap.get(SCKey).setMsgBuffer(msgBuffer);
	}

	/**
	 * Returns false, changing nothing, when the key is not registered.
	 */
	public boolean setServiceClientUserInfo(int serverPort,String SCKey, String userInfo){
		boolean result = false;

		if(serviceClientMap.get(SCKey) != null){
			serviceClientMap.get(SCKey).setUserInfo(userInfo);
			result = true;
		}
		return result;
	}

	public ServiceClientVO getServiceClientInfo(String SCKey){
		return serviceClientMap.get(SCKey);
	}

	/**
	 * This and getServerBufferCount both report the pending send queue size.
	 */
	public int getServerSendQCount(){
		return sendQ.size();
	}
	public int getServerBufferCount(){
		return sendQ.size();
	}

	/**
	 * Takes effect on the next send, including queued resends.
	 */
	public void setEncryptEventListener(GmtEncryptEventListener encryptListener) {
		this.encryptListener = encryptListener;
	}
	public void setDecryptEventListener(GmtEncryptEventListener decryptListener) {
		this.decryptListener = decryptListener;
	}

}
