package gmt.protocol.event;

/****************************************************************************
 * test를 위한 이벤트
 ****************************************************************************/
public abstract class GmtTestEventListener implements IGmtTestEventListener {

}
