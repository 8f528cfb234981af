/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics), which is not part of this project.
 * It is a stand-in written from MainActivity's calls: it only logs.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent(stand-in)";

	public static void onResume(Context context) {
		Log.d(TAG, "onResume");
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause");
	}
}
