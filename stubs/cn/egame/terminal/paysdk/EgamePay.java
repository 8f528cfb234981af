/*
 * Stand-in for the 爱游戏 (China Telecom) billing SDK, cn.egame.terminal.paysdk, which is not part of
 * this project. It is a stand-in written from MainActivity's calls: it charges nothing and answers
 * every payment as failed, unless a test has armed exactly one success with succeedNextPayForTest().
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	private static final String TAG = "EgamePay(stand-in)";
	/** payFailed 的错误码：没有真正的计费 */
	private static final int ERROR_NO_BILLING = -1;

	private static boolean isSucceedNext = false;

	public static void init(Activity activity) {
		Log.d(TAG, "init");
	}

	/** Answers at once on the calling thread: payFailed, or paySuccess once after succeedNextPayForTest(). */
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		boolean tempSucceed;
		synchronized (EgamePay.class) {
			tempSucceed = isSucceedNext;
			isSucceedNext = false;
		}
		Log.d(TAG, "pay " + params + (tempSucceed ? " -> paySuccess (armed by a test)" : " -> payFailed"));
		if (tempSucceed) listener.paySuccess(params);
		else listener.payFailed(params, ERROR_NO_BILLING);
	}

	/** For tests only (nothing in src/main calls it): the next pay(), and only that one, answers paySuccess. */
	public static synchronized void succeedNextPayForTest() {
		isSucceedNext = true;
	}
}
