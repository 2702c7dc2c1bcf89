/*
 * Mutable status record for one monitored item: identity, a STAStatusType state, check and update
 * times, send and receive counters kept as totals beside recent values, and heartbeat settings. It
 * holds no logic, and each field is read and written only through its getter and setter pair, so
 * callers decide when counters change or reset. Nothing is synchronized, so threads sharing an
 * instance must coordinate their own access.
 */
package gmt.status.vo;

import gmt.common.type.STAStatusType;

import java.time.LocalDateTime;

public class STAObjVO {

	private String id;
	private String name;
	private String remark;
	/**
	 * Null until setStatus is called, so readers of a fresh instance must expect null.
	 */
	private STAStatusType status;

	/**
	 * Stored as given with no unit or range check; zero or negative values are accepted.
	 */
	private	int checkInterval;
	private LocalDateTime checkDT; // 마지막 체크된 시간.
	private LocalDateTime updateDT; // 서비스의 마지막 업데이트 시간.

	/**
	 * Tx and rx each keep a timestamp, a count and a byte total, and each count and total has a
	 * recent counterpart. Nothing here links a recent value to its total, so updating one leaves
	 * the other unchanged.
	 */
	private LocalDateTime txDT; // 송신된 시간.
	/**
	 * Counts and byte totals are int, so they wrap to negative past Integer.MAX_VALUE if never
	 * reset.
	 */
	private int txCnt;
	private int recentTxCnt;

	private int txByte;
	private int recentTxByte;

	private LocalDateTime rxDT;
	private int  rxCnt;
	private int  recentRxCnt;

	private int rxByte;
	private int recentRxByte;

	/**
	 * All LocalDateTime fields start null and both booleans start false, so a new instance has
	 * useHRB and use off.
	 */
	private LocalDateTime recvHRBDT;
	private	boolean useHRB;
	private	boolean use;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public STAStatusType getStatus() {
		return status;
	}
	public void setStatus(STAStatusType status) {
		this.status = status;
	}
	public int getCheckInterval() {
		return checkInterval;
	}
	public void setCheckInterval(int checkInterval) {
		this.checkInterval = checkInterval;
	}
	public LocalDateTime getCheckDT() {
		return checkDT;
	}
	public void setCheckDT(LocalDateTime checkDT) {
		this.checkDT = checkDT;
	}
	public LocalDateTime getUpdateDT() {
		return updateDT;
	}
	public void setUpdateDT(LocalDateTime updateDT) {
		this.updateDT = updateDT;
	}
	public LocalDateTime getTxDT() {
		return txDT;
	}
	public void setTxDT(LocalDateTime txDT) {
		this.txDT = txDT;
	}
	public int getTxCnt() {
		return txCnt;
	}
	public void setTxCnt(int txCnt) {
		this.txCnt = txCnt;
	}
	public int getRecentTxCnt() {
		return recentTxCnt;
	}
	public void setRecentTxCnt(int recentTxCnt) {
		this.recentTxCnt = recentTxCnt;
	}
	public int getTxByte() {
		return txByte;
	}
	public void setTxByte(int txByte) {
		this.txByte = txByte;
	}
	public int getRecentTxByte() {
		return recentTxByte;
	}
	public void setRecentTxByte(int recentTxByte) {
		this.recentTxByte = recentTxByte;
	}
	public LocalDateTime getRxDT() {
		return rxDT;
	}
	public void setRxDT(LocalDateTime rxDT) {
		this.rxDT = rxDT;
	}
	public int getRxCnt() {
		return rxCnt;
	}
	public void setRxCnt(int rxCnt) {
		this.rxCnt = rxCnt;
	}
	public int getRecentRxCnt() {
		return recentRxCnt;
	}
	public void setRecentRxCnt(int recentRxCnt) {
		this.recentRxCnt = recentRxCnt;
	}
	public int getRxByte() {
		return rxByte;
	}
	public void setRxByte(int rxByte) {
		this.rxByte = rxByte;
	}
	public int getRecentRxByte() {
		return recentRxByte;
	}
	public void setRecentRxByte(int recentRxByte) {
		this.recentRxByte = recentRxByte;
	}
	public LocalDateTime getRecvHRBDT() {
		return recvHRBDT;
	}
	public void setRecvHRBDT(LocalDateTime recvHRBDT) {
		this.recvHRBDT = recvHRBDT;
	}
	public boolean isUseHRB() {
		return useHRB;
	}
	public void setUseHRB(boolean useHRB) {
		this.useHRB = useHRB;
	}
	public boolean isUse() {
		return use;
	}
	public void setUse(boolean use) {
		this.use = use;
	}

}
