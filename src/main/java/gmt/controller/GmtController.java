/*
 * Runs a message hub that links TCP client, TCP server and UDP managers to subclass logic through
 * two bounded queues. All three managers push inbound messages onto one shared receive queue,
 * which a worker thread drains and hands to the subclass hook chosen by each message's socket
 * type. The protected send methods stamp a send mode and routing fields on a message and queue it,
 * and a second worker drains that queue into the matching manager call. A third thread
 * periodically refreshes monitor data into the public lists and access flags. The constructor
 * builds everything but starts nothing, start loads XML settings and launches threads and
 * managers, and stop ends the loops through the shared volatile running flag.
 */
package gmt.controller;

import gmt.common.type.LogLevelType;
import gmt.common.type.SendModeType;
import gmt.common.util.GmtUtils;
import gmt.common.vo.MsgObjVO;
import gmt.io.client.GmtClientManager;
import gmt.io.client.event.GmtClientEventListener;
import gmt.io.client.vo.ClientInfoVO;
import gmt.io.server.GmtServerManager;
import gmt.io.server.event.GmtServerEventListener;
import gmt.io.server.vo.ServerInfoVO;
import gmt.io.server.vo.ServiceClientVO;
import gmt.io.udp.GmtUDPManager;
import gmt.io.udp.event.GmtUDPEventListener;
import gmt.logger.GmtLogManager;
import gmt.protocol.event.GmtTestEventListener;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subclasses supply the four data-in hooks and the three listener factories, and the factories are
 * called while this constructor is still running.
 */
public abstract class GmtController {
	private static final String LOG_ALL = "AllLog";

	private String path;
	/**
	 * Volatile so the three worker loops, which test it on every pass, see a change made by stop
	 * or setRunning on another thread.
	 */
	private volatile boolean isRunning;
	private Thread recvQThread;
	private Thread sendQThread;
	private Thread initMonitorThread;
	/**
	 * Shared by the client, server and UDP managers as their inbound queue and polled only by
	 * recvQThread.
	 */
	private ArrayBlockingQueue<MsgObjVO> recvQ;
	/**
	 * Filled by the protected send methods and polled only by sendQThread.
	 */
	private ArrayBlockingQueue<MsgObjVO> sendQ;
	protected GmtClientManager clientManager;
	protected GmtServerManager serverManager;
	private GmtServerEventListener serverListener;
	private GmtTestEventListener testListener;
	private GmtClientEventListener clientListener;
	protected GmtLogManager logger;
	/**
	 * These structures are handed to the managers on each monitor refresh. The CopyOnWrite lists
	 * and the concurrent map let other threads read them while the monitor thread updates them.
	 */
	public CopyOnWriteArrayList<ServerInfoVO> serverInfoList = new CopyOnWriteArrayList<ServerInfoVO>();
	public CopyOnWriteArrayList<ClientInfoVO> clientInfoList = new CopyOnWriteArrayList<ClientInfoVO>();
	public ConcurrentHashMap<String, ServiceClientVO> serverScInfoList = new ConcurrentHashMap<String, ServiceClientVO>();
	/**
	 * Each flag holds whether the last refresh of the matching structure succeeded. False also
	 * covers a null target or an exception.
	 */
	public boolean clientAccess = false;
	public boolean serverAccess = false;
	public boolean serverScAccess = false;
	protected GmtUDPManager udpManager;
	private GmtUDPEventListener udpListener;
	
	protected GmtController(String path) {
		this.path = path;
	
		isRunning = false;
		GmtLogManager.setpath(path);
		logger = GmtLogManager.getInstance();
		// Each queue holds at most 100000 messages; the send methods below show what happens when
		// sendQ is full.
		recvQ = new ArrayBlockingQueue<MsgObjVO>(100000);
		sendQ = new ArrayBlockingQueue<MsgObjVO>(100000);
		
		// These factory calls run inside the superclass constructor, before any subclass field
		// initializers, so an override must not rely on subclass fields.
		clientListener = createClientEventListener();
		clientManager = new GmtClientManager(recvQ, path, clientListener);
		
		serverListener = createServerEventListener();
		serverManager = new GmtServerManager(recvQ, path, serverListener);
		
		udpListener = createUDPEventListener();
		udpManager = new GmtUDPManager(recvQ, path, udpListener);
		
		// The threads are only built here and launched by start. A Thread can be started once, so
		// each instance can start only once.
		recvQThread = new Thread(new Runnable() {
			public void run() {
				while (isRunning) {
					try {
						// Takes a size snapshot capped at 1000, so one pass drains at most 1000
						// messages. For example, 2500 queued messages take passes of 1000, 1000
						// and 500. Messages that arrive after the snapshot wait for the next pass.
						int cnt = recvQ.size();
						int i;
						if (cnt > 1000)
							cnt = 1000;
						for (i = 0; i <= cnt - 1; i++) {
							if (recvQ != null) {
								// poll does not block, so the null check covers a queue that is
								// already empty.
								MsgObjVO vo = recvQ.poll();
								if (vo != null) {
									recvDataIn(vo);
								}
							}
						}
						
						// The 1 ms pause between passes keeps the loop from spinning on an empty
						// queue.
						Thread.sleep(1);
					} catch (InterruptedException ex) {
						logger.writeLevelLog(GmtUtils.getStatckTrace(ex),
								LogLevelType.LOG_ERROR, LOG_ALL);
					}
				}

			};
		});
		
		// Uses the same batching and pacing as the receive loop, but feeds sendDataIn.
		sendQThread = new Thread(new Runnable() {
			public void run() {
				while (isRunning) {
					try {
						int cnt = sendQ.size();
						int i;
						if (cnt > 1000)
							cnt = 1000;
						for (i = 0; i <= cnt - 1; i++) {
							if (sendQ != null) {
								MsgObjVO vo = sendQ.poll();
								if (vo != null) {
									sendDataIn(vo);
								}
							}
						}
						
						Thread.sleep(1);
					} catch (InterruptedException ex) {
						logger.writeLevelLog(GmtUtils.getStatckTrace(ex),
								LogLevelType.LOG_ERROR, LOG_ALL);
					}
				}

			};
		});
						
		initMonitorThread = new Thread(new Runnable() {
			public void run() {
				// Both timestamps start at GmtUtils.defaultTime(), and each task runs once its
				// interval has passed since its own last run.
				LocalDateTime monitorUpdateDT = GmtUtils.defaultTime();
				LocalDateTime monitorInfoUpdateDT = GmtUtils.defaultTime();
				while (isRunning) {
					try {
						Duration duration = Duration.between(monitorUpdateDT, LocalDateTime.now());
						// initMonitor runs at most once every 60000 ms.
						if (duration.toMillis() >= 60000) { 
							monitorUpdateDT = LocalDateTime.now();
							initMonitor();
						}
						// With this sleep and the one in finally, each pass waits about 20 ms.
						Thread.sleep(10);
						
						duration = Duration.between(monitorInfoUpdateDT, LocalDateTime.now());
						// initMonitorInfo runs at most every 2000 ms. If initMonitor threw earlier
						// in the same pass, this check waits for the next pass.
						if (duration.toMillis() >= 2000) { 
							monitorInfoUpdateDT = LocalDateTime.now();
							initMonitorInfo();
						}						
					} catch (Exception ex) {
						logger.writeLevelLog(GmtUtils.getStatckTrace(ex),
								LogLevelType.LOG_ERROR, LOG_ALL);
					} finally {
						try {
							Thread.sleep(10);
						} catch (InterruptedException ex) {
							logger.writeLevelLog(GmtUtils.getStatckTrace(ex),
									LogLevelType.LOG_ERROR, LOG_ALL);
						}
					}
				}
			}
		});
		
	}	

	/**
	 * Hooks called on recvQThread, one per receive socket type. They run one at a time, so a slow
	 * hook delays every message queued behind it.
	 */
	protected abstract void serialDataIn(MsgObjVO vo);
	protected abstract void serverDataIn(MsgObjVO vo);
	protected abstract void clientDataIn(MsgObjVO vo);
	protected abstract GmtClientEventListener createClientEventListener();
	protected abstract GmtServerEventListener createServerEventListener();
	protected abstract void udpDataIn(MsgObjVO vo);
	protected abstract GmtUDPEventListener createUDPEventListener();

	/**
	 * Runs on recvQThread. An exception from a hook is printed, logged and swallowed, so the
	 * thread keeps draining.
	 */
	private void recvDataIn(MsgObjVO vo){
		try{
			// Socket types without a case here reach default and are dropped.
			switch (vo.getRecvSocketType()) {
				case CLIENT:
					clientDataIn(vo);
					break;

				case SERVER:
					serverDataIn(vo);
					break;

				case SERIAL:
					serialDataIn(vo);
					break;

				case UDP:
					udpDataIn(vo);
					break;

				default:
					break;
			}
		}catch(Exception ex){
			ex.printStackTrace();
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}
	}
	
	/**
	 * Runs on sendQThread. It maps each send mode to the manager call that reads the routing
	 * fields set by the queuing method.
	 */
	private void sendDataIn(MsgObjVO vo){
		try{
			switch (vo.getSendModeType()) {
			
			   // Server
				case BROADCAST_ALL_SERVER:
					serverManager.broadcastMsg(vo);
					break;

				case BROADCAST_ALL_SERVER_TO_SC:
					// The service-client IP is the only routing field used for this mode.
					serverManager.broadcastMsg(vo.getServiceClientIP(), vo);
					break;

				case BROADCAST_SERVER:
					serverManager.broadcastServer(vo.getSendServerPort(), vo);
					break;

				case BROADCAST_SERVER_EXECEPT_IP:
					// Reads the except-IP and server port set by broadcastServerExceptIP.
					serverManager.broadcastServerExceptSC(vo.getExceptIP(), vo.getSendServerPort(), vo);
					break;

				case SEND_BY_SERVER:
					serverManager.sendServer(vo.getServiceClientIP(), vo.getSendServerPort(), vo);
					break;

				case SEND_BY_SERVER_TO_SC:				
					// This overload also passes the service client's port, set by sendServerToSC.
					serverManager.sendServer(vo.getServiceClientIP(), vo.getServiceClientPort(), vo.getSendServerPort(), vo);
					break;

				// Client
				case BROADCAST_CLIENT:
					clientManager.broadcastMsg(vo);
					break;

				case SEND_BY_CLIENT:
					clientManager.sendMsg(vo.getSendClientIP(), vo.getSendClientPort(), vo);
					break;

				case SEND_BY_CLIENT_OF_ID:
					// Routes by the numeric id stored by sendClientID; the UDP id case below does
					// the same with sendUDPID.
					clientManager.sendMsg(vo.getSendID(), vo);
					break;

				// UDP
				case BROADCAST_UDP:
					udpManager.broadcastMsg(vo);
					break;

				case SEND_BY_UDP:
					udpManager.sendMsg(vo.getSendClientIP(), vo.getSendClientPort(), vo);
					break;

				case SEND_BY_UDP_OF_ID:
					udpManager.sendMsg(vo.getSendID(), vo);
					break;

				default:
					break;
				}
			}catch(Exception ex){
				logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
			}		
	}
	
	// Server Method
		
	protected void broadcastAllServer(MsgObjVO vo) {	
		// Like every queuing method below, accepts only a non-null vo with a non-empty message and
		// ignores others silently. offer does not block: when 100000 messages are already queued
		// it returns false and the message is dropped without a log entry. The vo itself is queued
		// after its mode is set, so the caller must not reuse it until it has been sent.
		try {
			if (vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null) {
				vo.setSendModeType(SendModeType.BROADCAST_ALL_SERVER);
				sendQ.offer(vo);
			}
		} catch (Exception ex) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),
					LogLevelType.LOG_ERROR, LOG_ALL);
		}
	}
	
	
	protected void broadcastAllServerToSC(String destIP, MsgObjVO vo) {
		try {
			if (vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null) {
				vo.setSendModeType(SendModeType.BROADCAST_ALL_SERVER_TO_SC);
				// destIP goes into the service-client IP field that sendDataIn passes to the
				// server manager.
				vo.setServiceClientIP(destIP);
				sendQ.offer(vo);
			}			
		} catch (Exception ex) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),
					LogLevelType.LOG_ERROR, LOG_ALL);
		}
	}

	
	protected void broadcastServer( int serverPort, MsgObjVO vo)
	{
		try{		
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.BROADCAST_SERVER); 
				vo.setSendServerPort(serverPort);
				sendQ.offer(vo);
			}						
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
	}
	
	
	protected void broadcastServerExceptIP( int serverPort, String exceptIP, MsgObjVO vo){
		try{
			if (vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null) {
				// Unlike the other queuing methods, this one queues a clone from getClone, so the
				// caller's vo keeps its own mode and routing fields.
				MsgObjVO newVO = vo.getClone();
				newVO.setSendModeType(SendModeType.BROADCAST_SERVER_EXECEPT_IP);
				newVO.setSendServerPort(serverPort);
				newVO.setExceptIP(exceptIP);
				sendQ.offer(newVO);
			}
		}catch (Exception ex) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}
	}
	
	/**
	 * Parameters come in port, IP order, but sendDataIn hands them to the manager as IP first,
	 * then port.
	 */
	protected void sendServer(int serverPort, String serviceClientIP, MsgObjVO vo){
		try{
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.SEND_BY_SERVER);
				vo.setSendServerPort(serverPort);				
				vo.setServiceClientIP(serviceClientIP);				
				sendQ.offer(vo);
			}					
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
	}
	
	protected void sendServerToSC( int serverPort, String serviceClientIP, int serviceClientPort, MsgObjVO vo)
	{
		try{		
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.SEND_BY_SERVER_TO_SC);
				vo.setSendServerPort(serverPort);
				vo.setServiceClientIP(serviceClientIP);
				vo.setServiceClientPort(serviceClientPort);
				sendQ.offer(vo);
			}						
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
	}
			
	// Client Method
					
	protected void broadcastClient(MsgObjVO vo){
		try{
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.BROADCAST_CLIENT);
				sendQ.offer(vo);
			}
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR,LOG_ALL);
		}
		
	}
	
	protected void sendClient(String clientIP, int clientPort, MsgObjVO vo){		
		try{
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.SEND_BY_CLIENT);
				// The target IP and port share fields with sendUDP, and the send mode tells
				// sendDataIn which manager reads them.
				vo.setSendClientIP(clientIP);
				vo.setSendClientPort(clientPort);
				sendQ.offer(vo);
			}
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
	}
	
	protected void sendClientID(int clientID, MsgObjVO vo){
		try{
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.SEND_BY_CLIENT_OF_ID);
				vo.setSendID(clientID);
				sendQ.offer(vo);
			}
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
	}
		
	// Serial Method
	
	protected void BroadcastSerial (MsgObjVO vo){
		try{
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.BROADCAST_SERIAL);
				sendQ.offer(vo);
			}						
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR,LOG_ALL);
		}		
	}
	
	protected void SendSerial (int serialPort, MsgObjVO vo){
		try{
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.SEND_BY_SERIAL);
				vo.setSerialPort(serialPort);
				sendQ.offer(vo);
			}
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
	}
	
	// UDP Method
	protected void broadcastUDP(MsgObjVO vo){
		try{
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.BROADCAST_UDP);
				sendQ.offer(vo);
			}
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
	}
	
	protected void sendUDP(String clientIP,int clientPort,MsgObjVO vo){
		try{
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.SEND_BY_UDP);
				vo.setSendClientIP(clientIP);
				vo.setSendClientPort(clientPort);
				sendQ.offer(vo);
			}
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
	}
	
	protected void sendUDPID(int clientID, MsgObjVO vo){
		try{
			if(vo != null && vo.getMsg()!=null && vo.getMsg().length>0 && sendQ != null){
				vo.setSendModeType(SendModeType.SEND_BY_UDP_OF_ID);
				vo.setSendID(clientID);
				sendQ.offer(vo);
			}
		}catch(Exception ex){
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
	}
	
	// Controller Method
	
	public void start() {
		try {		
			// Client and server XML settings load before the worker threads start, and the
			// managers start only after the threads are running. UDP is configured and started
			// last. A second call fails at recvQThread.start and reaches the catch below.
			isRunning = true;
			clientManager.initializeClientFromXML();
			serverManager.initializeServerFromXML();
			serverManager.initAllowClientXML();
			recvQThread.start();
			sendQThread.start();
			initMonitorThread.start();
			clientManager.startClient();
			serverManager.startServer();
			udpManager.initializeUDPFromXML();
			udpManager.startClient();
		} catch (Exception ex) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),
					LogLevelType.LOG_ERROR, LOG_ALL);
			// nothing is left half started, and the caller learns of the failure
			stop();
			throw new IllegalStateException("start failed", ex);
		}		
	}
	
	public void stop() {
		// Clearing the flag lets the three worker loops exit after their current pass. Messages
		// still in sendQ or recvQ are left unprocessed.
		isRunning = false;	
		clientManager.stopClient();
		serverManager.stopServer();
		udpManager.stopClient();
	}
	
	// getter setter
	
	public int getRecvQCount() {
		// Returns the free slots, not the number queued; getCurrnetRecvQCount gives the queued
		// count.
		return recvQ.remainingCapacity();
	}

	public int getSendQCount() {
		return sendQ.remainingCapacity();
	}

	public int getServiceConnectionCount() {
		return serverManager.getServiceClientCount();
	}

	public boolean isRunning() {
		return isRunning;
	}

	/**
	 * Setting false ends the worker loops but leaves the managers running; only stop also stops
	 * them.
	 */
	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	public int getRcvBuffer() {
		return recvQ.size();
	}

	public int getSndBuffer() {
		return sendQ.size();
	}
	
	/**
	 * Returns false for a null target, when the manager reports false, or when the manager throws.
	 */
	public boolean getServerMonitorInfo(int serverPort, ServerInfoVO serverInfoVO) {		
		boolean result = false;
		if(serverInfoVO == null){
			return result;
		}
		
		try {
			if(serverManager.getServerMonitorInfo(serverPort, serverInfoVO))
				result = true;
		} catch (Exception ex) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
		return result;
	}
	
	public boolean getServerMonitorInfo(CopyOnWriteArrayList<ServerInfoVO> serverInfoList) {		
		boolean result = false;
		if(serverInfoList == null){
			return result;
		}
		
		try {
			if(serverManager.getServerMonitorInfo(true,serverInfoList))
				result = true;
		} catch (Exception ex) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
		return result;
	}	
	
	public boolean getServiceClientMonitorInfo(boolean init, 
			ConcurrentHashMap<String, ServiceClientVO> serverScInfoList) {
		boolean result = false;
		if(serverScInfoList == null){
			return result;
		}
		
		try {
			// The init flag is forwarded unchanged; initMonitorInfo always passes true.
			if(serverManager.getSCMonitorInfo(init, serverScInfoList))
				result = true;
		} catch (Exception ex) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
		return result;
	}
	
	public boolean getClientMonitorInfo(CopyOnWriteArrayList<ClientInfoVO> clientInfoList) {		
		boolean result = false;
		if(clientInfoList == null){
			return result;
		}
		
		try {
			if(clientManager.getClientMonitorInfo(clientInfoList))
				result = true;
		} catch (Exception ex) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(ex),LogLevelType.LOG_ERROR, LOG_ALL);
		}		
		return result;
	}
	
	public double getRecvQPercent() {
		// Capacity is rebuilt as free plus used, which is 100000 here. The result is the free
		// share: with 25000 queued, (100000 - 25000) / 100000 * 100 = 75.0. Formatting with
		// Locale.ROOT keeps a dot as the decimal separator, so parseDouble can read the value back
		// rounded to two places.
		int capacity = recvQ.remainingCapacity() + recvQ.size();
		double recvQpercent = (double)(capacity - recvQ.size()) / capacity * 100.0;
		recvQpercent = Double.parseDouble(String.format(Locale.ROOT, "%.2f",recvQpercent));
		return recvQpercent;
	}

	public double getSendQPercent() {
		// Same calculation for sendQ; an empty queue gives 100.0.
		int capacity = sendQ.remainingCapacity() + sendQ.size();
		double sendQpercent = (double)(capacity - sendQ.size()) / capacity * 100.0;
		sendQpercent = Double.parseDouble(String.format(Locale.ROOT, "%.2f",sendQpercent));
		return sendQpercent;
	}

	public int getCurrnetRecvQCount() {
		return recvQ.size();
	}

	public int getCurrnetSendQCount() {
		return sendQ.size();
	}
	
	public void initMonitor() {
		// Called every 60000 ms from the monitor thread. Because it is public, a direct call from
		// another thread can overlap that run.
		serverManager.initMonitor();
		clientManager.initMonitor();
	}

	public void initMonitorInfo() {			
		// The flags are cleared first, so a reader during the refresh sees false until each call
		// below returns.
		clientAccess = false;
		serverAccess = false;
		serverScAccess = false; 
		
		clientAccess = getClientMonitorInfo(clientInfoList);		
		serverAccess = getServerMonitorInfo(serverInfoList);
		serverScAccess = getServiceClientMonitorInfo(true, serverScInfoList);
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		// Reassigns only this field; the managers and the logger keep the path string they were
		// given at construction.
		this.path = path;
	}
}
