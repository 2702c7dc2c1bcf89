package gmt.io.server;

import gmt.common.type.LogLevelType;
import gmt.common.type.MonitorUpdateType;
import gmt.common.util.GmtUtils;
import gmt.common.vo.MsgObjVO;
import gmt.io.server.event.GmtServerEventListener;
import gmt.io.server.vo.ServerInfoVO;
import gmt.io.server.vo.ServiceClientVO;
import gmt.logger.GmtLogManager;

import ipworks.Connection;

import java.io.File;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *
 * Server Manager
 *
 */
public class GmtServerManager {

	private String          path;
	private GmtLogManager   logger;
	private Queue<MsgObjVO> recvQ;

	// servers by listening port
	private HashMap<Integer, GmtServer> servers;
	private GmtServerEventListener listener;

	/**
	 * Creates the manager.
	 *
	 * @param recvQ    recvQ
	 * @param path     install path
	 * @param listener serverEventListener
	 */
	public GmtServerManager(Queue<MsgObjVO> recvQ, String path, GmtServerEventListener listener) {
		this.path     = path;
		this.logger   = GmtLogManager.getInstance();
		this.listener = listener;
		this.recvQ    = recvQ;

		if(this.recvQ == null){
			// Without a shared queue the manager makes its own, bounded at 100000 messages. Every
			// server built here feeds this one queue.
			this.recvQ = new LinkedBlockingQueue<>(100000);
		}

		servers = new HashMap<>();
	}

	/**
	 * Reads <path>/cfg/<name> ("" path: the working directory); null when it is missing or broken.
	 * Shared with GmtUDPManager.
	 */
	public static Document loadXML(String path, String name) {
		GmtLogManager logger = GmtLogManager.getInstance();
		// An empty path means the working directory. For example, path "/opt/gmt" and name
		// "server.xml" give "/opt/gmt/cfg/server.xml".
		File xmlFile = new File((path.equals("") ? System.getProperty("user.dir") : path) + "/cfg/" + name);

		if (!xmlFile.exists()) {
			logger.writeLevelLog("[Manager] Load fail .. : " + xmlFile, LogLevelType.LOG_ERROR, "AllLog");
			return null;
		}

		try {
			// If the parser does not support one of these features, setFeature throws. That ends
			// in the catch, and the file reads as missing.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// no external entities or DTD
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return factory.newDocumentBuilder().parse(xmlFile);
		} catch (Exception e) {
			logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR, "AllLog");
			return null;
		}
	}

	/**
	 * Attribute of the first child element with that tag, "" when absent. Shared with GmtUDPManager.
	 */
	public static String attr(Element parent, String tag, String name) {
		NodeList list = parent.getElementsByTagName(tag);
		// getElementsByTagName matches any descendant in document order, not only direct children,
		// and only the first match counts. A missing attribute yields "" from getAttribute.
		return list.getLength() == 0 ? "" : ((Element) list.item(0)).getAttribute(name);
	}

	/**
	 * Boolean attribute; def when the element is absent (as client.xml is read). Shared with GmtUDPManager.
	 */
	public static boolean flag(Element parent, String tag, String name, boolean def) {
		// def applies only when the element is absent. If the element is present without the
		// attribute, attr gives "" and parseBoolean turns that into false.
		return parent.getElementsByTagName(tag).getLength() == 0 ? def : Boolean.parseBoolean(attr(parent, tag, name));
	}

	/**
	 * Creates the servers of server.xml.
	 */
	public void initializeServerFromXML() {
		Document doc = loadXML(path, "server.xml");
		if (doc == null) {
			return;
		}

		NodeList nodes = doc.getElementsByTagName("Server");

		for (int i = 0; i < nodes.getLength(); i++) {
			Element node = (Element) nodes.item(i);

			// -1 and 0 mark a missing ID or PORT, and the check below skips such entries.
			int id   = GmtUtils.strToIntDef(attr(node, "Connection", "ID"), -1);
			int port = GmtUtils.strToIntDef(attr(node, "Connection", "PORT"), 0);

			// USE must parse as true (any case). A port seen before keeps its first server, so a
			// duplicate is dropped.
			if (!Boolean.parseBoolean(attr(node, "Connection", "USE")) || port == 0 || id == -1 || servers.containsKey(port)) {
				continue;
			}

			// All servers share the one receive queue.
			GmtServer server = new GmtServer(this.recvQ, listener);

			server.setId(id);
			server.setTag(GmtUtils.strToIntDef(attr(node, "Connection", "TAG"), 0));
			server.setName(attr(node, "Connection", "Name"));
			server.setPort(port);
			server.setUse(true);

			// LineMode and ReconnUSE default to true only when their element is absent. The other
			// options default to false.
			server.setLineMode(flag(node, "Option", "LineMode", true));
			server.setSingleConn(Boolean.parseBoolean(attr(node, "Option", "SingleConn")));
			server.setAllowAny(Boolean.parseBoolean(attr(node, "Option", "AllowAny")));
			server.setChkRecvDt(Boolean.parseBoolean(attr(node, "Option", "ChkRecvDT")));
			server.setDoResend(Boolean.parseBoolean(attr(node, "Option", "DoResend")));
			server.setReconnUse(flag(node, "Reconnect", "ReconnUSE", true));
			server.setInterval(GmtUtils.strToIntDef(attr(node, "Reconnect", "Interval"), 60));

			logger.writeLevelLog("[SERVER] ID : " + id + " PORT : " + port, LogLevelType.LOG_INFO, "AllLog");
			servers.put(port, server);
		}
	}

	/**
	 * Sets the allow and reject lists of allowclient.xml.
	 */
	public void initAllowClientXML() {
		Document doc = loadXML(path, "allowclient.xml");
		if (doc == null) {
			return;
		}

		NodeList nodes = doc.getElementsByTagName("AllowClient");

		for (int i = 0; i < nodes.getLength(); i++) {
			Element node = (Element) nodes.item(i);

			int serverPort = GmtUtils.strToIntDef(attr(node, "Connection", "ServerPort"), 0);
			// Entries whose ServerPort matches no configured server are dropped. Run
			// initializeServerFromXML first, or every entry is lost.
			GmtServer server = servers.get(serverPort);

			if (server == null) {
				continue;
			}

			String ip   = attr(node, "Connection", "IP");
			String name = attr(node, "Connection", "Name");

			// Only an explicit "false" (any case) goes to the reject list. An empty or any other
			// Allow value goes to the allow list.
			if (attr(node, "Connection", "Allow").equalsIgnoreCase("false")) {
				server.setRejectList(name, ip, serverPort);
			} else {
				server.setAllowList(name, ip, serverPort);
			}
		}
	}

	/**
	 * Starts listening on every used server.
	 */
	public void startServer() {
		for (GmtServer server : servers.values()) {
			if (!server.isUse()) {
				continue;
			}

			// A failed listen is logged, and the remaining servers still start.
			try {
				server.Listen(server.getPort());
				logger.writeLevelLog("[SERVER][LISTEN][" + server.getPort() + "] " + server.getName(), LogLevelType.LOG_INFO, "AllLog");
			} catch (Exception e) {
				logger.writeLevelLog("[SERVER][ERROR][" + server.getPort() + "] " + e.getMessage(), LogLevelType.LOG_ERROR, "AllLog");
			}
		}
	}

	/**
	 * Closes every server: its send thread, its listener and its connections.
	 */
	public void stopServer() {
		for (GmtServer server : servers.values()) {
			server.close();
		}
	}

	/**
	 * GmtServer sends by connection id: one clone per target connection with destID set.
	 */
	private void send(GmtServer server, MsgObjVO vo, Predicate<Connection> target) {
		if (server == null) {
			return;
		}

		// The keys are copied before the loop. A connection gone by the time of get returns null
		// and is skipped.
		for (Object key : server.getConnections().keySet().toArray()) {
			Connection connection = server.getConnections().get(key);

			if (connection != null && target.test(connection)) {
				// Each target gets its own clone because destID differs per connection. A shared
				// instance would carry only the last destID.
				MsgObjVO newVO = vo.getClone();
				newVO.setDestID(connection.getConnectionId());
				server.addSendMsg(newVO);
			}
		}
	}

	/**
	 * Sends to every service client of every server.
	 * @param vo message
	 */
	public void broadcastMsg(MsgObjVO vo) {
		for (GmtServer server : servers.values()) {
			send(server, vo, c -> true);
		}
	}

	/**
	 * Sends to the service clients from that IP on every server.
	 * @param serviceClientIP Service Client IP
	 * @param vo              message
	 */
	public void broadcastMsg(String serviceClientIP, MsgObjVO vo) {
		for (GmtServer server : servers.values()) {
			// Hosts are compared as exact strings.
			send(server, vo, c -> c.getRemoteHost().equals(serviceClientIP));
		}
	}

	/**
	 * Sends to every service client of one server.
	 * @param serverPort server port
	 * @param vo         message
	 */
	public void broadcastServer(int serverPort, MsgObjVO vo) {
		// An unknown port gives null, and send then returns without sending.
		send(servers.get(serverPort), vo, c -> true);
	}

	/**
	 * Sends to the service clients of one server except those from exceptIP.
	 * @param exceptIP   IP left out
	 * @param serverPort server port
	 * @param vo         message
	 */
	public void broadcastServerExceptSC(String exceptIP, int serverPort, MsgObjVO vo) {
		send(servers.get(serverPort), vo, c -> !c.getRemoteHost().equals(exceptIP));
	}

	/**
	 * Sends to the service clients from that IP on one server.
	 * @param serviceClientIP Service Client IP
	 * @param serverPort      server port
	 * @param vo              message
	 */
	public void sendServer(String serviceClientIP, int serverPort, MsgObjVO vo) {
		send(servers.get(serverPort), vo, c -> c.getRemoteHost().equals(serviceClientIP));
	}

	/**
	 * Sends to the service client with that IP and port on one server.
	 * @param serviceClientIP   Service Client IP
	 * @param serviceClientPort Service Client PORT
	 * @param serverPort        server port
	 * @param vo                message
	 */
	public void sendServer(String serviceClientIP, int serviceClientPort, int serverPort, MsgObjVO vo) {
		send(servers.get(serverPort), vo,
				c -> c.getRemoteHost().equals(serviceClientIP) && c.getRemotePort() == serviceClientPort);
	}

	/**
	 * @return service clients of all servers
	 */
	public int getServiceClientCount() {
		int count = 0;
		for (GmtServer server : servers.values()) {
			count += server.getConnectionsCount();
		}
		return count;
	}

	private void fillServerInfo(GmtServer server, ServerInfoVO serverInfoVO) {
		serverInfoVO.setId(server.getId());
		serverInfoVO.setTag(server.getTag());
		serverInfoVO.setPort(server.getPort());
		serverInfoVO.setName(server.getName());
		serverInfoVO.setMonitorInfo(server.getServerMonitorInfoVO());
		serverInfoVO.setSndQcount(server.getServerSendQCount());
		serverInfoVO.setMaxSndQCount(100000);
		serverInfoVO.setServiceClientCount(server.getConnectionsCount());
		serverInfoVO.setUseFlag(server.isUse());
	}

	/**
	 * Monitoring information of one server.
	 * @param serverPort   server port
	 * @param serverInfoVO filled with the server monitoring information
	 * @return true on success
	 */
	public boolean getServerMonitorInfo(int serverPort, ServerInfoVO serverInfoVO) {
		GmtServer server = servers.get(serverPort);

		// On false, serverInfoVO is left untouched.
		if (server == null || serverInfoVO == null) {
			return false;
		}

		fillServerInfo(server, serverInfoVO);
		return true;
	}

	/**
	 * Monitoring information of every server.
	 * @param init           true clears the list first
	 * @param serverInfoList server monitoring information
	 * @return true on success
	 */
	public boolean getServerMonitorInfo(boolean init, CopyOnWriteArrayList<ServerInfoVO> serverInfoList) {
		if (serverInfoList == null) {
			return false;
		}

		// With init false the entries are appended, so each call adds one more entry per server.
		if (init) {
			serverInfoList.clear();
		}

		for (GmtServer server : servers.values()) {
			ServerInfoVO serverInfoVO = new ServerInfoVO();
			fillServerInfo(server, serverInfoVO);
			serverInfoList.add(serverInfoVO);
		}

		return true;
	}

	/**
	 * Service client key, as GmtServer builds it: host|port|connectionId.
	 */
	private static String scKey(Connection c) {
		return c.getRemoteHost() + "|" + c.getRemotePort() + "|" + c.getConnectionId();
	}

	/**
	 * Monitoring information of every service client.
	 * @param init             true clears the map first
	 * @param serviceClientMap service clients by key host|port|connectionId
	 * @return true on success
	 */
	public boolean getSCMonitorInfo(boolean init, ConcurrentHashMap<String, ServiceClientVO> serviceClientMap) {
		if (serviceClientMap == null) {
			return false;
		}

		if (init) {
			serviceClientMap.clear();
		}

		for (GmtServer server : servers.values()) {
			for (Connection c : server.getConnections().values()) {
				ServiceClientVO serviceClientVO = server.getServiceClientInfo(scKey(c));

				// Clients without info are skipped. With init false, entries from earlier calls
				// stay in the map.
				if (serviceClientVO != null) {
					serviceClientMap.put(scKey(c), serviceClientVO);
				}
			}
		}

		return true;
	}

	/**
	 * Settles the monitoring counts of the servers and their service clients.
	 */
	public void initMonitor() {
		for (GmtServer server : servers.values()) {
			server.updateMonitorInfo("".getBytes(), MonitorUpdateType.UPDATE);

			for (Connection c : server.getConnections().values()) {
				server.updateScMonitorInfo("".getBytes(), MonitorUpdateType.UPDATE, scKey(c));
			}
		}
	}
}
