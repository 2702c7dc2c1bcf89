/*
 * Callback contract through which a GmtDbResultVO database result is handed to a listener.
 */
package gmt.db.event;

import gmt.db.vo.GmtDbResultVO;

public interface IGmtDBResultListener {

	public void getDBResult(GmtDbResultVO dbResult);
	
}
