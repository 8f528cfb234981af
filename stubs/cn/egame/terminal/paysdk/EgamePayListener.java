/*
 * Stand-in for the listener of the 爱游戏 billing SDK (cn.egame.terminal.paysdk); not the vendor's
 * code, only the three answers MainActivity implements.
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map<String, String> params);

	void payFailed(Map<String, String> params, int errorInt);

	void payCancel(Map<String, String> params);
}
