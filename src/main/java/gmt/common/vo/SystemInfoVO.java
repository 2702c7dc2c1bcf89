/*
 * Holds system settings whose defaults are set in the constructor: buffer size 10000, log level 2,
 * ports 9010, 9999, 8030 and 9000, stat check and send times of 60, update time 5, and stat
 * sending on. name and ip start empty and ha starts at 0. Accessors read and write the fields
 * directly, with no validation.
 */
package gmt.common.vo;

public class SystemInfoVO {
	
	private String name;
	private String ip;
	private int ha;
	private int bufSize;
	private int logLevel;
	private int logPort;
	private int monitorServicePort;
	private int monitorServerPort;
	
	private int statChktime;
	private int statSendTime;
	/**
	 * Stored as a primitive, while its getter and setter use Boolean.
	 */
	private boolean statSend;
	
		
	private int updateTime;
	private int statPort;
	
	
	public SystemInfoVO() {
		this.name = "";
		this.ip = "";
		this.ha = 0;
		this.bufSize = 10000;
		// Stored as a plain int, not as an enum.
		this.logLevel = 2;
		this.logPort = 9010;
		this.monitorServicePort = 9999;
		this.monitorServerPort = 8030;
		
		
		this.statChktime = 60;
		this.statSendTime = 60;
		this.statSend = true;
		
		
		
		this.updateTime = 5;
		this.statPort = 9000;
		
		
	}
	public int getHa() {
		return ha;
	}
	
	public void setHa(int ha) {
		this.ha = ha;
	}
	
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	
	
	
	public int getLogPort() {
		return logPort;
	}
	
	public void setLogPort(int logPort) {
		this.logPort = logPort;
	}
	
	
	
	/**
	 * Accessor names start with a lowercase m after get and set, so lookups by standard bean
	 * naming will not match them.
	 */
	public int getmonitorServicePort() {
		return monitorServicePort;
	}
	
	public void setmonitorServicePort(int monitorServicePort) {
		this.monitorServicePort = monitorServicePort;
	}
	
	
	
	public int getmonitorServerPort() {
		return monitorServerPort;
	}
	
	public void setmonitorServerPort(int monitorServerPort) {
		this.monitorServerPort = monitorServerPort;
	}
	
	
	
	public int getStatPort() {
		return statPort;
	}
	
	public void setStatPort(int statPort) {
		this.statPort = statPort;
	}
	
	
	
	
	public String getIp() {
		return ip;
	}
	
	public void setIp(String ip) {
		this.ip = ip;
	}
	
	
	
	public int getBufSize() {
		return bufSize;
	}
	
	public void setBufSize(int bufSize) {
		this.bufSize = bufSize;
	}
	
	
	public int getLogLevel() {
		return logLevel;
	}
	
	public void setLogLevel(int logLevel) {
		this.logLevel = logLevel;
	}
	
	
	
	public int getStatChktime() {
		return statChktime;
	}
	
	public void setStatChktime(int statChktime) {
		this.statChktime = statChktime;
	}
	
	
	
	public int getStatSendTime() {
		return statSendTime;
	}
	
	public void setStatSendTime(int statSendTime) {
		this.statSendTime = statSendTime;
	}
	
	
	
	/**
	 * Autoboxes the primitive, so the result is never null.
	 */
	public Boolean getStatSend() {
		return statSend;
	}
	
	/**
	 * Auto-unboxes the argument, so passing null throws NullPointerException.
	 */
	public void setStatSend(Boolean statSend) {
		this.statSend = statSend;
	}
	
	
	
	public int getUpdateTime() {
		return updateTime;
	}
	
	public void setUpdateTime(int updateTime) {
		this.updateTime = updateTime;
	}
	
	
	
	
	
}
