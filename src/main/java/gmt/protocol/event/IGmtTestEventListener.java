package gmt.protocol.event;

import gmt.common.vo.MsgObjVO;

/**
 * 테스트용 인터페이스
 */
public interface IGmtTestEventListener {
	/**
	 * 필터 테스트 결과를 리턴한다.
	 */
	public boolean filterTesta(MsgObjVO msgObjVO, String ip, int port);
}
