package gmt;

import gmt.common.vo.MsgObjVO;

import java.io.IOException;
import java.net.ServerSocket;

/** Test helpers: a free loopback port and a message to send. */
public final class Loopback {

	private Loopback() {
	}

	public static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	public static MsgObjVO msg(String text) {
		MsgObjVO vo = new MsgObjVO();
		vo.setMsg(text.getBytes());
		return vo;
	}
}
