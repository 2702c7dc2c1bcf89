/*
 * Single-method callback interface: an implementation maps an id and input bytes to a result byte
 * array.
 */
package gmt.protocol.event;

/***************************************************************************
 * 암호화 이벤트 인터페이스
 ***************************************************************************/
public interface IGmtEncryptEventListener {
	public byte[] getByteArray(int id, byte[] data);
}
