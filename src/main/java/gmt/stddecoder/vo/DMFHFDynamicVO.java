/*
 * Extends HeaderVO with table_nm, slot_no, integer la and lo, sog, cog, ale, btry_sttus and
 * last_rcv_brdcst_id, each with a fixed initial value replaced only through its setter. getString
 * dumps the header and these values. It prints slot_no where the sibling VOs print shipID, and it
 * leaves out table_nm.
 */
package gmt.stddecoder.vo;

import java.time.format.DateTimeFormatter;

public class DMFHFDynamicVO  extends HeaderVO{

		/**
		 * Stored only; getString does not print it, so it never reaches the dump.
		 */
		private String table_nm                          =  "";
		/**
		 * slot_no and ale start at -1, so a fresh object can be told apart from one set to 0.
		 */
		private int slot_no               = (int)-1;
		private int la      =(int)54600000;
		private int lo      = (int)108600000;
		/**
		 * sog and cog start at 16383 and 511, not the 1023 and 3600 that DMFHFDistressVO uses, so
		 * a check for untouched values must use this class's numbers.
		 */
		private int sog                   = (int)16383;
		private int cog                   = (int)511;
		private int ale                   = (int)-1;
		private int btry_sttus            = (int)9;
		private int last_rcv_brdcst_id    = (int)255;
		
		
		
	public String getTable_nm() {
			return table_nm;
		}
		public void setTable_nm(String table_nm) {
			this.table_nm = table_nm;
		}
		public int getLa() {
			return la;
		}
		public void setLa(int la) {
			this.la = la;
		}
		public int getSlot_no() {
			return slot_no;
		}
		public void setSlot_no(int slot_no) {
			this.slot_no = slot_no;
		}
		public int getLo() {
			return lo;
		}
		public void setLo(int lo) {
			this.lo = lo;
		}
		public int getSog() {
			return sog;
		}
		public void setSog(int sog) {
			this.sog = sog;
		}
		public int getCog() {
			return cog;
		}
		public void setCog(int cog) {
			this.cog = cog;
		}
		public int getAle() {
			return ale;
		}
		public void setAle(int ale) {
			this.ale = ale;
		}
		public int getBtry_sttus() {
			return btry_sttus;
		}
		public void setBtry_sttus(int btry_sttus) {
			this.btry_sttus = btry_sttus;
		}
		public int getLast_rcv_brdcst_id() {
			return last_rcv_brdcst_id;
		}
		public void setLast_rcv_brdcst_id(int last_rcv_brdcst_id) {
			this.last_rcv_brdcst_id = last_rcv_brdcst_id;
		}
		

	
	  /**
	   * Output ends after last_rcv_brdcst_id with no trailing newline, so callers joining several
	   * dumps must add their own separator. dateTime must be non-null or format throws
	   * NullPointerException.
	   */
	  public String getString() {
		    String result = "";
				
			result += "TargetSensor : " + this.targetSensor  + "\n"
				+ "packetID    : " + this.packetID + "\n"
				+ "Slot_No     : " + String.valueOf(this.slot_no) + "\n" 
				+ "DateTime    : " + this.dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))  + "\n" 
				+ "AreaID \t : " + this.areaID + "\n" 
				+ "MsgType \t : " + this.msgType + "\n"
				+ "DataLength  : " + this.dataLength  + "\n" 
				+ "la \t     : " + String.valueOf(this.la) + "\n"
				+ "lo \t     : " + String.valueOf(this.lo) + "\n"
				+ "Sog \t\t : " + String.valueOf(this.sog) + "\n"
				+ "Cog \t\t : " + String.valueOf(this.cog) + "\n"
				+ "ALE \t\t : " + String.valueOf(this.ale) + "\n"
				+ "btry_sttus  : " + String.valueOf(this.btry_sttus) + "\n"
				+ "last_rcv_brdcst_id : " + String.valueOf(this.last_rcv_brdcst_id) 
				;
		    return result;
		    }
}
