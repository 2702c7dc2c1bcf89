package gmt.example;

import gmt.common.vo.MsgObjVO;
import gmt.controller.GmtController;
import gmt.io.client.event.GmtClientEventListener;
import gmt.io.server.event.GmtServerEventListener;
import gmt.io.udp.event.GmtUDPEventListener;

/**
 * Example gateway: lines from the TCP client links and the UDP sockets go to every service client
 * of the servers; lines from service clients go to the client links.
 */
public class RelayGateway extends GmtController {

	public RelayGateway(String path) {
		super(path);
	}

	@Override
	protected void clientDataIn(MsgObjVO vo) {
		broadcastAllServer(vo);
	}

	@Override
	protected void serverDataIn(MsgObjVO vo) {
		broadcastClient(vo);
	}

	@Override
	protected void udpDataIn(MsgObjVO vo) {
		broadcastAllServer(vo);
	}

	@Override
	protected void serialDataIn(MsgObjVO vo) {
	}

	// no link events are needed: every socket skips a null listener
	@Override
	protected GmtClientEventListener createClientEventListener() {
		return null;
	}

	@Override
	protected GmtServerEventListener createServerEventListener() {
		return null;
	}

	@Override
	protected GmtUDPEventListener createUDPEventListener() {
		return null;
	}

	/**
	 * @param args config folder holding cfg/ (default: the working directory)
	 */
	public static void main(String[] args) {
		new RelayGateway(args.length > 0 ? args[0] : "").start();
	}
}
