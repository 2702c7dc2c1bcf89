package gmt.io.udp;

import static gmt.io.server.GmtServerManager.attr;
import static gmt.io.server.GmtServerManager.flag;

import gmt.common.type.LogLevelType;
import gmt.common.util.GmtUtils;
import gmt.common.vo.GMTResultVO;
import gmt.common.vo.MsgObjVO;
import gmt.io.server.GmtServerManager;
import gmt.io.udp.event.GmtUDPEventListener;
import gmt.logger.GmtLogManager;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *
 * UDP Manager
 *
 */
public class GmtUDPManager {

	private String          path;
	private GmtLogManager   logger;
	private Queue<MsgObjVO> recvQ;

	// sockets by id
	private HashMap<Integer, GmtUDPSocket> sockets;
	private GmtUDPEventListener listener;

	/**
	 * Creates the manager.
	 *
	 * @param recvQ    recvQ
	 * @param path     install path
	 * @param listener udpEventListener
	 */
	public GmtUDPManager(Queue<MsgObjVO> recvQ, String path, GmtUDPEventListener listener) {
		this.path     = path;
		this.logger   = GmtLogManager.getInstance();
		this.listener = listener;
		this.recvQ    = recvQ;

		if(this.recvQ == null){
			// Without a shared queue the manager makes its own, bounded at 100000 messages, and
			// all sockets feed it.
			this.recvQ = new LinkedBlockingQueue<>(100000);
		}

		sockets = new HashMap<>();
	}

	/**
	 * Creates the UDP sockets of udp.xml.
	 */
	public void initializeUDPFromXML() {
		Document doc = GmtServerManager.loadXML(path, "udp.xml");
		if (doc == null) {
			return;
		}

		NodeList nodes = doc.getElementsByTagName("UDP");

		for (int i = 0; i < nodes.getLength(); i++) {
			Element node = (Element) nodes.item(i);

			int id = GmtUtils.strToIntDef(attr(node, "Connection", "ID"), -1);
			int port = GmtUtils.strToIntDef(attr(node, "Connection", "PORT"), 0);
			String primaryIP = attr(node, "Connection", "PIP");
			String inOut = attr(node, "Connection", "InOut");

			// Sockets are keyed by id, so a repeated ID keeps the first socket. A send socket
			// needs a PIP; a recv socket may go without one.
			if (!Boolean.parseBoolean(attr(node, "Connection", "USE")) || port == 0 || id == -1 || sockets.containsKey(id)
					|| (inOut.equals("send") && primaryIP.equals(""))) {
				continue;
			}

			GmtUDPSocket socket = new GmtUDPSocket(this.recvQ);

			socket.setId(id);
			socket.setTag(GmtUtils.strToIntDef(attr(node, "Connection", "TAG"), 0));
			socket.setName(attr(node, "Connection", "Name"));
			socket.setPrimaryIP(primaryIP);
			socket.setSecodaryIP(attr(node, "Connection", "SIP"));
			socket.setPort(port);
			socket.setUse(true);
			// Only an exact, case-sensitive "send" makes a send socket. Anything else, including
			// empty, becomes recv.
			socket.setInOut(inOut.equals("send") ? "send" : "recv");
			socket.setMultiCastGroup(attr(node, "Connection", "MulticastGroup"));

			socket.setLineMode(flag(node, "Option", "LineMode", true));
			socket.setReconnUse(flag(node, "Reconnect", "ReconnUSE", true));
			socket.setInterval(GmtUtils.strToIntDef(attr(node, "Reconnect", "Interval"), 60));
			socket.setEventListener(listener);

			logger.writeLevelLog("[UDP] ID : " + id + " " + socket.getInOut() + " IP : " + primaryIP + " PORT : " + port, LogLevelType.LOG_INFO, "AllLog");
			sockets.put(id, socket);
		}
	}

	/**
	 * Activates every UDP socket.
	 */
	public void startClient() {
		for (GmtUDPSocket socket : sockets.values()) {
			// The result is only logged, at INFO even on error. A failed socket does not stop the
			// others.
			GMTResultVO vo = socket.activeSocket(socket.getPrimaryIP(), socket.getPort());

			String msg = "[UDP][" + (vo.isSuccess() ? "ACTIVE" : "ERROR") + "][" + socket.getPrimaryIP() + "][" + socket.getPort() + "] " + vo.getDescription();
			logger.writeLevelLog(msg, LogLevelType.LOG_INFO, "AllLog");
		}
	}

	/**
	 * Stops the send thread of every UDP socket and closes it.
	 */
	public void stopClient() {
		for (GmtUDPSocket socket : sockets.values()) {
			socket.setRunning(false);
			socket.deActive();
		}
	}

	/**
	 * Sends a clone on a send socket, unless the message came in on it.
	 */
	private void send(GmtUDPSocket socket, MsgObjVO vo) {
		// recv sockets never send.
		if (socket == null || !socket.getInOut().equals("send")) {
			return;
		}

		if (socket.equalsIP(vo.getRecvIP()) && socket.getPort() == vo.getRecvPort()) {
			return;
		}

		// Each socket gets its own clone of the message.
		socket.addSendMsg(vo.getClone());
	}

	/**
	 * Sends on every send socket.
	 * @param vo message
	 */
	public void broadcastMsg(MsgObjVO vo) {
		for (GmtUDPSocket socket : sockets.values()) {
			send(socket, vo);
		}
	}

	/**
	 * Sends on the send socket with that IP and port.
	 * @param ip   IP
	 * @param port PORT
	 * @param vo   message
	 */
	public void sendMsg(String ip, int port, MsgObjVO vo) {
		for (GmtUDPSocket socket : sockets.values()) {
			// Every socket matching both IP and port sends, so more than one may match.
			if (socket.equalsIP(ip) && socket.getPort() == port) {
				send(socket, vo);
			}
		}
	}

	/**
	 * Sends on the send socket with that id.
	 * @param id UDP socket ID
	 * @param vo message
	 */
	public void sendMsg(int id, MsgObjVO vo) {
		send(sockets.get(id), vo);
	}
}
