/*
 * Carries one UPS01 message: raw text, packet type and four int readings for power source, battery
 * level, power level and backup time. All readings start at 0 and are stored exactly as set, with
 * no range check. Any unit or scaling is left to the code that fills and reads them.
 */
package gmt.protocol.ext.VO;

public class ExtMsg_UPS01VO {

    private String msg = "";			// 메시지

    private String packetType = "";		// 패킷유형

    private int powerSource = 0;		// 전원선

    private int batteryLevel = 0;		// 배터리 상태

    private int powerLevel = 0;			// 전원 잔량

    private int backupTime = 0;			// 예비 가동시간


    /**
     * Resets the same defaults the field initializers give. A reading of 0 can therefore be either
     * a received 0 or a value that was never set.
     */
    public ExtMsg_UPS01VO() {
        this.msg = "";
        this.packetType = "";
        this.powerSource = 0;
        this.batteryLevel = 0;
        this.powerLevel = 0;
        this.backupTime = 0;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPacketType() {
        return this.packetType;
    }

    public void setPacketType(String packetType) {
        this.packetType = packetType;
    }

    public int getPowerSource() {
        return this.powerSource;
    }

    public void setPowerSource(int powerSource) {
        this.powerSource = powerSource;
    }

    public int getBatteryLevel() {
        return this.batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getPowerLevel() {
        return this.powerLevel;
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    public int getBackupTime() {
        return this.backupTime;
    }

    public void setBackupTime(int backupTime) {
        this.backupTime = backupTime;
    }

}
