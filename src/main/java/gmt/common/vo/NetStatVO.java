/*
 * Holds a connection's network status along with times for send errors, receive errors,
 * would-block periods, the last send and the last error. It also keeps a retry count and a
 * description. Every time field starts at the moment the object is built, and stat starts at NONE.
 * All changes go through plain setters with no checks between fields, so keeping from and to in
 * order is up to callers.
 */
package gmt.common.vo;

import gmt.common.type.NetStatType;

import java.time.LocalDateTime;

public class NetStatVO {
	/**
	 * Starts at NONE, not null, so getStat returns a value before any setter is called.
	 */
	private NetStatType stat = NetStatType.NONE;
	
	//송신 Error 발생 시간
	private LocalDateTime  sendExecuteTime = LocalDateTime.now();
	
	//수신 error 발생 시간
	private LocalDateTime  recvExecuteTime = LocalDateTime.now();
	
	//Wouldblock 발생 시간
	private LocalDateTime  wbExecuteTime = LocalDateTime.now();
	/**
	 * The from and to times both start at construction, so they are equal until one is set.
	 */
	private LocalDateTime  wouldBlockFromTime = LocalDateTime.now();
	private LocalDateTime  wouldBlockToTime = LocalDateTime.now();
	
	/**
	 * Empty rather than null, so it can be concatenated or compared before it is set.
	 */
	private String description = "";
	
	//마지막 송신시간
	private LocalDateTime  lastSendTime = LocalDateTime.now();
	
	//error 발생 시간
	private LocalDateTime  errorTime = LocalDateTime.now();
	
	//retry count
	private int retryCount = 0;

	public NetStatType getStat() {
		return stat;
	}

	public void setStat(NetStatType stat) {
		this.stat = stat;
	}

	public LocalDateTime getSendExecuteTime() {
		return sendExecuteTime;
	}

	public void setSendExecuteTime(LocalDateTime sendExecuteTime) {
		this.sendExecuteTime = sendExecuteTime;
	}

	public LocalDateTime getRecvExecuteTime() {
		return recvExecuteTime;
	}

	public void setRecvExecuteTime(LocalDateTime recvExecuteTime) {
		this.recvExecuteTime = recvExecuteTime;
	}

	public LocalDateTime getWbExecuteTime() {
		return wbExecuteTime;
	}

	public void setWbExecuteTime(LocalDateTime wbExecuteTime) {
		this.wbExecuteTime = wbExecuteTime;
	}

	public LocalDateTime getWouldBlockFromTime() {
		return wouldBlockFromTime;
	}

	public void setWouldBlockFromTime(LocalDateTime wouldBlockFromTime) {
		this.wouldBlockFromTime = wouldBlockFromTime;
	}

	public LocalDateTime getWouldBlockToTime() {
		return wouldBlockToTime;
	}

	public void setWouldBlockToTime(LocalDateTime wouldBlockToTime) {
		this.wouldBlockToTime = wouldBlockToTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	

	public LocalDateTime getLastSendTime() {
		return lastSendTime;
	}

	public void setLastSendTime(LocalDateTime lastSendTime) {
		this.lastSendTime = lastSendTime;
	}

	public LocalDateTime getErrorTime() {
		return errorTime;
	}

	public void setErrorTime(LocalDateTime errorTime) {
		this.errorTime = errorTime;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		// Accepts any int, including negative values; nothing here increments it.
		this.retryCount = retryCount;
	}
	
	
}
