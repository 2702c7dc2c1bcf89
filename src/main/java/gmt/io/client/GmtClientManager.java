/*
 * Loads TCP client connections from cfg/client.xml under the install path, keeps them in a map
 * keyed by connection ID, connects them and routes outgoing messages to them. A background loop
 * switches a client between its primary and secondary address when it is disconnected or has been
 * silent too long. The encrypt and decrypt listeners must be set before initializeClientFromXML,
 * because each client receives the references when it is created. startClient connects the clients
 * and starts the loop, and stopClient ends both. Every client created here shares one receive
 * queue, and the clients map is read both by the loop thread and by callers.
 */
package gmt.io.client;

import gmt.common.type.ActiveModeType;
import gmt.common.type.LogLevelType;
import gmt.common.type.MonitorUpdateType;
import gmt.common.util.GmtUtils;
import gmt.common.vo.GMTResultVO;
import gmt.common.vo.MsgObjVO;
import gmt.io.client.event.GmtClientEventListener;
import gmt.io.client.vo.ClientInfoVO;
import gmt.logger.GmtLogManager;
import gmt.protocol.event.GmtEncryptEventListener;
import gmt.protocol.event.GmtTestEventListener;

import ipworks.IPWorksException;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * Client Manager
 *
 */
public class GmtClientManager {

	/**
	 * Install directory; an empty value is replaced by the working directory when the XML is
	 * loaded.
	 */
	private String         	path;
	private GmtLogManager  	logger;
	/**
	 * Passed to every GmtClient created here, so all clients feed one queue.
	 */
	private Queue<MsgObjVO> recvQ;
	/**
	 * Created in the constructor but started only by startClient; stopClient joins it, and join on
	 * a thread that never started returns at once.
	 */
	private Thread			checkSocketThread;
	/**
	 * Volatile so the loop thread sees the false written by stopClient.
	 */
	private volatile boolean isRunning = true;

	/**
	 * Optional send filter; while null, no message is filtered.
	 */
	private GmtTestEventListener gmtTestEventListener;

	/**
	 * Keyed by the Connection ID attribute; when IDs repeat, the first client loaded is kept.
	 */
	private HashMap<Integer, GmtClient> clients;
	private GmtClientEventListener listener;
	/**
	 * Copied into each client at load time, so setting it afterwards does not reach clients
	 * already created.
	 */
	private GmtEncryptEventListener encryptListener;
	private GmtEncryptEventListener decryptListener;

	/**
	 * Manager instance 생성한다.
	 *
	 * @param recvQ  recvQ
	 * @param path   install path
	 * @param listener clientEventListener
	 */
	public GmtClientManager(Queue<MsgObjVO> recvQ, String path, GmtClientEventListener listener) {
		this.path     = path;
		this.logger   = GmtLogManager.getInstance();
		this.listener = listener;
		this.recvQ    = recvQ;

		// Without a caller queue, a bounded queue holding up to 100000 messages is used.
		if(this.recvQ == null){
			this.recvQ = new LinkedBlockingQueue<>(100000);
		}

		clients = new HashMap<>();

	    checkSocketThread = new Thread(new Runnable() {
			@Override
			public void run() {

                Duration duration;
                LocalDateTime reconnDT = LocalDateTime.now();

				// The loop wakes every 100 ms and calls checkReconnect once at least 10 s have
				// passed since the last call, so a client is checked about every 10 s.
				while(isRunning){
					try{

                        duration = Duration.between(reconnDT, LocalDateTime.now());

                        if (duration.getSeconds() >= 10 ) {
                            reconnDT = LocalDateTime.now();
                            checkReconnect();
                        }

					    Thread.sleep(100);

					}catch (InterruptedException e){
						// An interrupt is only logged and the loop goes on; only isRunning set to
						// false ends it.
						logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
					}
				}
			}
		});

	}

	/**
	 * XML 파일을 기반으로 Client를 생성한다.
	 */
	public void initializeClientFromXML() {

		if (path.equals("")) {
			path = System.getProperty("user.dir");
		}

		File xmlFile = new File(path + "/cfg/client.xml");

		// A missing file leaves the clients map as it was.
		if (!xmlFile.exists()) {
			logger.writeLevelLog("[ClientManager] Load fail .. : " + path + "\\cfg\\client.xml", LogLevelType.LOG_ERROR, "AllLog");
			return;
		} else {
			logger.writeLevelLog("[ClientManager] Load file .. : " + path + "\\cfg\\client.xml", LogLevelType.LOG_DEBUG, "AllLog");
		}

		Document    doc;
		Element     childElement;

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 외부 엔티티/DTD 로딩 차단
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();

			doc = builder.parse(xmlFile);
			// Every Client element in the document is read, at any depth.
			NodeList nodes		  = doc.getElementsByTagName("Client");
			Node clientNode       = null;
			Node child            = null;
			String msg            = "";

			for (int i = 0; i < nodes.getLength(); i++) {

				clientNode = nodes.item(i);

				// Here -1 marks a missing ID. Line mode on, reconnect on and a 60 s interval apply
				// only when the Option or Reconnect element is absent.
				int id = -1;
				int tag = 0;
				boolean use = false;
				String primaryIP = "";
				String secondaryIP = "";
				int port = 0;
				String name = "";

				boolean lineMode = true;
				boolean reconnUse = true;
				int reconnInterval = 60;

				for (child = clientNode.getFirstChild(); child != null; child = child.getNextSibling()) {

					if (child.getNodeType() == Node.ELEMENT_NODE) {
						try {
							childElement = (Element) child;

							if (childElement.getNodeName().equals("Connection")) {
								id			= GmtUtils.strToIntDef(childElement.getAttribute("ID"), -1);
								tag			= GmtUtils.strToIntDef(childElement.getAttribute("TAG"), -1);
								primaryIP   = childElement.getAttribute("PIP");
								secondaryIP = childElement.getAttribute("SIP");
								port		= GmtUtils.strToIntDef(childElement.getAttribute("PORT"), 0);
								// Boolean.parseBoolean yields true only for "true" in any case, so
								// a missing USE attribute disables the client. Likewise, an Option
								// element without LineMode turns line mode off.
								use 		= Boolean.parseBoolean(childElement.getAttribute("USE"));
								name 		= childElement.getAttribute("Name");

							} else if (child.getNodeName().equals("Option")) {
								lineMode = Boolean.parseBoolean(childElement.getAttribute("LineMode"));

							} else if (child.getNodeName().equals("Reconnect")) {
								reconnUse      = Boolean.parseBoolean(childElement.getAttribute("ReconnUSE"));
								reconnInterval = GmtUtils.strToIntDef(childElement.getAttribute("Interval"), 60);
							}

						} catch (Exception e) {
							// A failure in one child element is logged and the remaining children
							// are still read.
							logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
						}
					}
				}

				if(use) {
					// A used client also needs a non-empty PIP, a non-zero PORT and an ID other
					// than -1, or it is silently skipped.
					if(primaryIP.equals("") || port == 0 || id == -1 ) {
						continue;
					}

					GmtClient client = new GmtClient(this.recvQ);

					client.setId(id);
					client.setTag(tag);
					client.setName(name);
					client.setPrimaryIP(primaryIP);
					client.setSecodaryIP(secondaryIP);
					client.setPort(port);
					client.setUse(use);

					client.setLineMode(lineMode);
					client.setReconnUse(reconnUse);
					client.setInterval(reconnInterval);

					client.setEventListener(listener);
					client.setEncryptListener(encryptListener);
					client.setDecryptListener(decryptListener);

					// A duplicate ID is dropped without a log entry, and calling this method again
					// never replaces a loaded client.
					if(!this.clients.containsKey(client.getId())) {
						msg = "[CLIENT] ID : "+ String.valueOf(client.getId()) + " IP : " + client.getPrimaryIP() + " PORT : " + String.valueOf(client.getPort());
						logger.writeLevelLog(msg, LogLevelType.LOG_INFO, "AllLog");

						this.clients.put(client.getId(), client);
					}
				}
			}

		} catch (Exception e) {
			// A parse failure is logged; clients added before the failure stay in the map.
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
		}
	}

    /**
     * Runs on the loop thread. A disconnected client is always switched, whatever its reconnect
     * setting. A connected client is switched only when reconnect is on and nothing has arrived
     * for its interval; for example, with a 60 s interval and the last receive 75 s ago, it is
     * switched.
     */
    private void checkReconnect() {

        LocalDateTime lastRecvDT;
        Duration duration;
		String logMsg;
		boolean isReconn;

        for (GmtClient client : this.clients.values()) {

			if(client == null || !client.isUse() ) {
				continue;
			}

			isReconn = false;

			lastRecvDT = client.getRecvdt();
			duration = Duration.between(lastRecvDT, LocalDateTime.now());
			logMsg = "";

			if (!client.isConnected()) {
				isReconn = true;
			} else {
				if (client.isReconnUse() && duration.getSeconds() >= client.getInterval()) {
					isReconn = true;
					logMsg = "Messages are not received for " + String.valueOf(client.getInterval()) + " seconds";
				}
			}

			if (isReconn) {

				// The first log line names the other address as the target: the secondary address
				// when the primary is active, otherwise the primary.
				if (client.getActiveSocket() == ActiveModeType.PRIMARY) {
					logMsg = "[" + client.getSecodaryIP() + ":" + String.valueOf(client.getPort()) + "(P -> S)] " + client.getName() + " Change connected.." + logMsg;
				} else {
					logMsg = "[" + client.getPrimaryIP() + ":" + String.valueOf(client.getPort()) + "(S -> P)] " + client.getName() + " Change connected.." + logMsg;
				}

				logger.writeLevelLog(logMsg, LogLevelType.LOG_INFO, "AllLog");

				GMTResultVO vo = client.changeConnection();

				if(vo.isSuccess()) {
					// Resetting the receive time restarts the silence timer, so the new connection
					// gets a full interval before it is judged.
					client.setRecvdt(LocalDateTime.now());
					logMsg = "[" + client.getCurrentIP() + ":" + String.valueOf(client.getPort()) + "(" + String.valueOf(client.getActiveSocket()) + ")] " + client.getName() + " Connected.. ";
				} else {
					logMsg = "[" + client.getCurrentIP() + ":" + String.valueOf(client.getPort()) + "(" + String.valueOf(client.getActiveSocket()) + ")] " + client.getName() + " Connect fail.. " + vo.getDescription();
				}

				logger.writeLevelLog(logMsg, LogLevelType.LOG_INFO, "AllLog");
			}
		}
    }

    private void checkSocket(){

	}

	/**
	 * client를 시작한다.
	 * Client socket을 연결한다.
	 */
	public void startClient() {

		String msg = "";
		GMTResultVO vo = null;

		for (GmtClient client : this.clients.values()) {
			if(client == null || !client.isUse() ) {
				continue;
			}

			// Each used client first connects to its primary address; a failure is only logged,
			// and the loop retries about 10 s after it starts.
			vo = client.connect(client.getPrimaryIP(), client.getPort());

			msg = "";

			if(vo.isSuccess()) {
				msg = "[CLIENT][CONNECTED][" + client.getPrimaryIP() + "][" + String.valueOf(client.getPort()) + "] " + vo.getDescription();
			} else {
				msg = "[CLIENT][ERROR][" + client.getPrimaryIP() + "][" + String.valueOf(client.getPort()) + "] " + vo.getDescription();
			}
			logger.writeLevelLog(msg, LogLevelType.LOG_INFO, "AllLog");
		}

		if(checkSocketThread != null) {
			// Thread.start throws IllegalThreadStateException on a second call, so this method
			// works only once per manager.
			checkSocketThread.start();
		}
	}

    /**
     * 받은 메시지를 모든 클라이언트에게 전송한다.
     * 메시지 수신된 Client는 제외한다.
	 *
     * @param vo Message 정보
     */
    public void broadcastMsg(MsgObjVO vo) {
    	for(GmtClient client : this.clients.values()){

    		// 수신한 메시지를 받은 client는 제외한다.
    		if(client.equalsIP(vo.getRecvIP()) && client.getPort() == vo.getRecvPort()) {
    			continue;
    		}

    		// Each client gets its own clone, so no two send queues hold the same object.
    		MsgObjVO newVO = vo.getClone();

    		if (gmtTestEventListener != null) {
				// A false result from the filter drops the message for this client only.
				if (!gmtTestEventListener.filterTesta(newVO, client.getCurrentIP(), client.getPort())) {
					continue;
				}
			}

			client.addSendMsg(newVO);
    	}
    }

    /**
	 * 특정 IP와 PORT를 가진 Client에게 메시지를 전송한다.
     *
     * @param  clientIP   Client IP
     * @param  clientPort Client PORT
     * @param  vo         Message 정보
     */
    public void sendMsg(String clientIP, int clientPort, MsgObjVO vo) {

    	for(GmtClient client : this.clients.values()){

    		// A client matching the message's source is skipped even when it also matches the
    		// requested address.
    		if(client.equalsIP(vo.getRecvIP()) && client.getPort() == vo.getRecvPort()) {
    			continue;
    		}

    		if(client.equalsIP(clientIP) && client.getPort() == clientPort) {

    			MsgObjVO newVO = vo.getClone();

				// Without a filter, the first matching client gets a clone and the search stops.
				if (gmtTestEventListener == null) {
					client.addSendMsg(newVO);
					break;
				}

				// If the filter rejects the message, the scan goes on, so another client with the
				// same address can still receive it.
				if (gmtTestEventListener.filterTesta(newVO, client.getCurrentIP(), client.getPort())) {
					client.addSendMsg(newVO);
					break;
				}
			}
    	}
    }

    /**
     * Client ID를 기준으로 특정 Client에게 메시지를 전송한다.
     * @param clientID Client ID
     * @param vo       Message 정보
     */
    public void sendMsg(int clientID, MsgObjVO vo) {

		// Unlike the other send methods, this one queues the message object itself, with no clone
		// and no filter.
		GmtClient client = clients.get(clientID);

		if(client != null && client.equalsIP(vo.getRecvIP()) && client.getPort() == vo.getRecvPort()) {
			return;
		}

		if(client != null) {
			client.addSendMsg(vo);
		}
    }


	/**
	 * Client Monitoring 시작시  초기화를 수행한다.
	 */
	public void initMonitor() {
		// With no clients, nothing is reset.
		if (this.clients.isEmpty()) {
			return;
		}

		for (GmtClient client : this.clients.values()) {
			// A null entry ends the whole loop, leaving later clients unreset.
			if (client == null) {
				return;
			}

			// An empty byte array is passed with UPDATE for every client.
			client.updateMonitorInfo("".getBytes(), MonitorUpdateType.UPDATE);
		}
	}

	/**
	 * client monitoring 정보를 가져온다.
	 * @param clientInfoList client monitoring 정보
	 * @return 성공 true
	 */
    public boolean getClientMonitorInfo(CopyOnWriteArrayList<ClientInfoVO> clientInfoList) throws IPWorksException  {

		// A null list returns false and is left untouched.
		if (clientInfoList == null) {
			return false;
		}

		// The list is cleared first so it reflects the current map. A null client then returns
		// false with the list only partly filled.
		clientInfoList.clear();

		ClientInfoVO tempClientInfoVO;

		for (GmtClient client : this.clients.values()) {

			if (client == null) {
				return false;
			}

			tempClientInfoVO = new ClientInfoVO();

			tempClientInfoVO.setId(client.getId());
			tempClientInfoVO.setTag(client.getTag());
			tempClientInfoVO.setIp(client.getPrimaryIP());
			tempClientInfoVO.setsIp(client.getSecodaryIP());
			tempClientInfoVO.setPort(client.getPort());
			tempClientInfoVO.setName(client.getName());
			tempClientInfoVO.setiSUse(client.isUse());
			tempClientInfoVO.setActive(client.getActiveSocket());
			tempClientInfoVO.setMonitorInfo(client.getMonitorInfoVO());

			tempClientInfoVO.setLocalPort(client.getLocalPort());
			tempClientInfoVO.setRecordLength(client.getRecordLength());
			tempClientInfoVO.setInBufferSize(client.getInBuffSize());
			tempClientInfoVO.setOutBufferSize(client.getOutBuffSize());

			// Connection state and send queue counts are written onto the monitor info taken from
			// the client; getClientInfo does not set these.
			tempClientInfoVO.getMonitorInfo().setConnected(client.isConnected());
			tempClientInfoVO.getMonitorInfo().setSendQCount(client.getSendQCount());
			tempClientInfoVO.getMonitorInfo().setSendQBufferCount(client.getSendBufferCount());

			clientInfoList.add(tempClientInfoVO);
		}

		return true;
	}

	/**
	 * Filtering Event 이벤트 처리를 위한 Listener를 설정한다.
	 * @param listener Filter event
	 */
    public void setFilteringListener(GmtTestEventListener listener){

    	// A null argument is ignored, so once a filter is set it cannot be removed through this
    	// method.
    	if(listener != null) {
			this.gmtTestEventListener = listener;
		}
	}

	/**
	 * set encrypt event listener
	 * @param encryptListener encrypt event listener
	 */
	public void setEncryptListener(GmtEncryptEventListener encryptListener) {
			this.encryptListener = encryptListener;
	}

	/**
	 * set decrypt event listener
	 * @param decryptListener decrypt event listener
	 */
	public void setDecryptListener(GmtEncryptEventListener decryptListener) {
		this.decryptListener = decryptListener;
	}

	/**
	 * 특정 client 정보를 가져온다.
	 * @param id client id
	 * @return client info
	 */
	public ClientInfoVO getClientInfo(String id) throws IPWorksException {
		// Integer.valueOf throws NumberFormatException for a non-numeric id; an unknown id returns
		// null.
		GmtClient client = this.clients.get(Integer.valueOf(id));

		if (client == null) {
			return null;
		}

		ClientInfoVO tempClientInfoVO = new ClientInfoVO();

		tempClientInfoVO.setId(client.getId());
		tempClientInfoVO.setTag(client.getTag());
		tempClientInfoVO.setIp(client.getPrimaryIP());
		tempClientInfoVO.setsIp(client.getSecodaryIP());
		tempClientInfoVO.setPort(client.getPort());
		tempClientInfoVO.setName(client.getName());
		tempClientInfoVO.setiSUse(client.isUse());
		tempClientInfoVO.setActive(client.getActiveSocket());
		tempClientInfoVO.setMonitorInfo(client.getMonitorInfoVO());

		tempClientInfoVO.setLocalPort(client.getLocalPort());
		tempClientInfoVO.setRecordLength(client.getRecordLength());
		tempClientInfoVO.setInBufferSize(client.getInBuffSize());
		tempClientInfoVO.setOutBufferSize(client.getOutBuffSize());

		return tempClientInfoVO;
	}

	/**
	 * client socket 연결 line mode 
	 * @param id client id
	 * @return line mode, client가 없으면 null
	 */
	public Boolean getClientLineMode(int id) {
		// Boxed Boolean so an unknown id can return null rather than a misleading false.
		GmtClient client = this.clients.get(id);

		if (client == null) {
			return null;
		}

		return client.isLineMode();
	}


	/**
	 * Stops the reconnect thread, then the send thread and the socket of every client.
	 */
	public void stopClient() {
		// Clearing the flag and joining before stopping the clients means no reconnect attempt
		// overlaps their disconnect. The join waits at most one 100 ms sleep plus any
		// checkReconnect in progress.
		isRunning = false;
		try {
			checkSocketThread.join();
		} catch (InterruptedException e) {
			// Restores the interrupt status; the clients are still stopped afterwards.
			Thread.currentThread().interrupt();
		}

		for (GmtClient client : this.clients.values()) {
			client.setRunning(false);
			client.disconnect();
		}
	}

	/**
	 * client socket disconnect
	 * @param id client id
	 * @return 성공 true
	 */
	public boolean disconnect(int id) {

		boolean result = false;

		try {
			// An unknown id returns false; any exception is logged and also gives false.
			GmtClient client = clients.get(id);

			if (client != null) {
				result = client.disconnect();
			}
		} catch (Exception e) {
			logger.writeLevelLog("Client disconnect fail : " + GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog", true);
		}

		return result;
	}

	/**
	 * client socket disconnect
	 * @param ip client ip
	 * @param port client port
	 * @return 성공 true
	 */
	public boolean disconnect(String ip, int port) {

		boolean result = false;

		try {
			for (GmtClient client : this.clients.values()) {

				// The IP may match either the primary or the secondary address, and only the first
				// client matching both IP and port is disconnected. A null IP throws inside the
				// try, is logged, and returns false.
				if (ip.equals(client.getPrimaryIP()) || ip.equals(client.getSecodaryIP())) {
					if (client.getPort() == port) {
						result = client.disconnect();

						break;
					}
				}
			}
		} catch (Exception e) {
			logger.writeLevelLog("Client disconnect fail : " + GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog", true);
		}

		return result;
	}
}
