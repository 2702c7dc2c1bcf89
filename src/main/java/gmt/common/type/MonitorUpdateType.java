package gmt.common.type;

/**
 * MonitorInfoVO 객체의 update 구분하는 enum 정의
 *
 */
public enum MonitorUpdateType {
	/**
	 * These are plain constants with no display text, unlike the other type enums here.
	 */
	SEND,
	RECV,
	UPDATE
}
