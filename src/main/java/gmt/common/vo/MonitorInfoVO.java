/*
 * Tracks one connection's traffic counters. The increse methods add to running receive and send
 * counts and byte totals for the current interval. settleUpMonitorInfo copies those running values
 * into the Monitor snapshot fields, zeroes the running values and stamps refreshDT. So the Monitor
 * fields describe the last settled interval and the plain fields describe the interval still in
 * progress. The remaining fields are plain state set and read through accessors. None of the
 * methods is synchronized, so callers on different threads must coordinate themselves.
 */
package gmt.common.vo;

import gmt.common.util.GmtUtils;

import java.time.LocalDateTime;

/**
 * TMCSystem 통신 모니터링 정보 VO
 *
 */
public class MonitorInfoVO  {
	//수신
	private boolean isConnected;
	/**
	 * Only stored and returned here; no method in this class reads it.
	 */
	private boolean checkRecvDT;
	private int disConnInterval;
	
		
	/**
	 * Running receive count for the current interval; settleUpMonitorInfo moves it to
	 * recvMonitorCount and then resets it to 0.
	 */
	private int recvCount = 0;
	/**
	 * Receive count of the last settled interval; it stays 0 until the first settle.
	 */
	private int recvMonitorCount = 0;
	private int recvByteSize = 0;
	private int recvMonitorByteSize = 0;
	/**
	 * Starts at GmtUtils.defaultTime(), unlike refreshDT, which starts at construction time.
	 */
	private LocalDateTime lastRecvDT = GmtUtils.defaultTime();
	
	//송신
	private int sendCount = 0;	
	private int sendMonitorCount = 0;	
	private int sendByteSize = 0;	
	private int sendMonitorByteSize = 0;
	private LocalDateTime lastSendDT = GmtUtils.defaultTime();
	/**
	 * Holds the construction time, then the time of each settle.
	 */
	private LocalDateTime refreshDT = LocalDateTime.now();
	private int sendQCount = 0;
	/**
	 * The only counter that starts nonzero; the others start at 0.
	 */
	private int sendQBufferCount = 100000;
	/**
	 * Not set explicitly, so it takes the Java default of 0.
	 */
	private int recvQCount;
	//기타
	private int serialBuffer;
	private int lastSequence = 0;
	
	
	/**
	 * The setter assigns this capitalized field directly.
	 */
	private int Tag;
	
	public MonitorInfoVO() {
	}

	/**
	 * 수신 건수를 누적한다.
	 * @param value
	 */
	public void increseRecvCount(int value) {
		// No bounds check; int addition wraps to a negative number once the total passes
		// Integer.MAX_VALUE.
		this.recvCount += value;
	}
	
	/**
	 * Bytes accumulate the same way as counts and wrap past Integer.MAX_VALUE.
	 */
	public void increseRecvByte(int bytes) {
		this.recvByteSize += bytes;
	}
	
	/**
	 * 송신 건수를 누적한다.
	 * @param value
	 */
	public void increseSendCount(int value) {
		
		this.sendCount += value;
	}
	
	public void increseSendByte(int bytes) {
		this.sendByteSize += bytes;
	}
	
	/**
	 * 누적된 송수신 값을 모니터 값으로 옮기고 누적값을 초기화한다.
	 */
	public void settleUpMonitorInfo() {
		// The copy must come before the zeroing; reversing the order would publish zeros. Example:
		// after increseRecvCount(3) is called twice, recvMonitorCount becomes 6 and recvCount
		// becomes 0.
		this.recvMonitorCount = this.recvCount;
		this.recvMonitorByteSize = this.recvByteSize;
		this.sendMonitorCount = this.sendCount;
		this.sendMonitorByteSize = this.sendByteSize;
		
		this.recvCount = 0;
		this.recvByteSize = 0;
		this.sendCount = 0;
		this.sendByteSize = 0;
		
		// Marks when the snapshot was taken; the last receive and send times are left unchanged.
		this.refreshDT = LocalDateTime.now();
	}
	

	public boolean isConnected() {
		return isConnected;
	}

	public void setConnected(boolean isConnected) {
		this.isConnected = isConnected;
	}

	public boolean isCheckRecvDT() {
		return checkRecvDT;
	}

	public void setCheckRecvDT(boolean checkRecvDT) {
		this.checkRecvDT = checkRecvDT;
	}

	public int getDisConnInterval() {
		return disConnInterval;
	}

	public void setDisConnInterval(int disConnInterval) {
		this.disConnInterval = disConnInterval;
	}

	public int getRecvCount() {
		return recvCount;
	}

	/**
	 * Overwrites the running count outright, which discards anything accumulated since the last
	 * settle.
	 */
	public void setRecvCount(int recvCount) {
		this.recvCount = recvCount;
	}

	public int getRecvMonitorCount() {
		return recvMonitorCount;
	}

	public void setRecvMonitorCount(int recvMonitorCount) {
		this.recvMonitorCount = recvMonitorCount;
	}

	public int getRecvByteSize() {
		return recvByteSize;
	}

	public void setRecvByteSize(int recvByteSize) {
		this.recvByteSize = recvByteSize;
	}

	public int getRecvMonitorByteSize() {
		return recvMonitorByteSize;
	}

	public void setRecvMonitorByteSize(int recvMonitorByteSize) {
		this.recvMonitorByteSize = recvMonitorByteSize;
	}

	public LocalDateTime getLastRecvDT() {
		return lastRecvDT;
	}

	public void setLastRecvDT(LocalDateTime lastRecvDT) {
		this.lastRecvDT = lastRecvDT;
	}

	public int getSendCount() {
		return sendCount;
	}

	public void setSendCount(int sendCount) {
		this.sendCount = sendCount;
	}

	public int getSendMonitorCount() {
		return sendMonitorCount;
	}

	public void setSendMonitorCount(int sendMonitorCount) {
		this.sendMonitorCount = sendMonitorCount;
	}

	public int getSendByteSize() {
		return sendByteSize;
	}

	public void setSendByteSize(int sendByteSize) {
		this.sendByteSize = sendByteSize;
	}

	public int getSendMonitorByteSize() {
		return sendMonitorByteSize;
	}

	public void setSendMonitorByteSize(int sendMonitorByteSize) {
		this.sendMonitorByteSize = sendMonitorByteSize;
	}

	public LocalDateTime getLastSendDT() {
		return lastSendDT;
	}

	public void setLastSendDT(LocalDateTime lastSendDT) {
		this.lastSendDT = lastSendDT;
	}

	public LocalDateTime getRefreshDT() {
		return refreshDT;
	}

	public void setRefreshDT(LocalDateTime refreshDT) {
		this.refreshDT = refreshDT;
	}

	

	public int getSendQCount() {
		return sendQCount;
	}

	public void setSendQCount(int sendQCount) {
		this.sendQCount = sendQCount;
	}

	
	public int getSendQBufferCount() {
		return sendQBufferCount;
	}

	public void setSendQBufferCount(int sendQBufferCount) {
		this.sendQBufferCount = sendQBufferCount;
	}

	public int getSerialBuffer() {
		return serialBuffer;
	}

	public void setSerialBuffer(int serialBuffer) {
		this.serialBuffer = serialBuffer;
	}

	public int getLastSequence() {
		return lastSequence;
	}

	public void setLastSequence(int lastSequence) {
		this.lastSequence = lastSequence;
	}

	public int getTag() {
		return Tag;
	}

	public void setTag(int tag) {
		Tag = tag;
	}


	public int getRecvQCount() {
		return recvQCount;
	}

	public void setRecvQCount(int recvQCount) {
		this.recvQCount = recvQCount;
	}

	/**
	 * Lists running and settled values side by side, which helps check a settle.
	 */
	@Override
	public String toString() {
		return "MonitorInfoVO{" +
				"isConnected=" + isConnected +
				", checkRecvDT=" + checkRecvDT +
				", disConnInterval=" + disConnInterval +
				", recvCount=" + recvCount +
				", recvMonitorCount=" + recvMonitorCount +
				", recvByteSize=" + recvByteSize +
				", recvMonitorByteSize=" + recvMonitorByteSize +
				", lastRecvDT=" + lastRecvDT +
				", sendCount=" + sendCount +
				", sendMonitorCount=" + sendMonitorCount +
				", sendByteSize=" + sendByteSize +
				", sendMonitorByteSize=" + sendMonitorByteSize +
				", lastSendDT=" + lastSendDT +
				", refreshDT=" + refreshDT +
				", sendQCount=" + sendQCount +
				", sendQBufferCount=" + sendQBufferCount +
				", recvQCount=" + recvQCount +
				", serialBuffer=" + serialBuffer +
				", lastSequence=" + lastSequence +
				", Tag=" + Tag +
				'}';
	}
}
