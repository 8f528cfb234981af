/*
 * Stand-in for the 爱游戏 game-manager SDK (cn.play.egamemanager), which is not part of this project.
 * It is a stand-in written from MainActivity's calls: init only logs and reports success.
 */
package cn.play.egamemanager;

import android.app.Activity;
import android.util.Log;

public class GameManager {
	private static final String TAG = "GameManager(stand-in)";
	private static GameManager instance;

	/** The misspelling is the caller's. */
	public static synchronized GameManager getInstantce() {
		if (instance == null) instance = new GameManager();
		return instance;
	}

	public void init(Activity activity, SDKInitCallback callback) {
		Log.d(TAG, "init");
		callback.InitSucceed();
	}
}
