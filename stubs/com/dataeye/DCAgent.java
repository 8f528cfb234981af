/*
 * Stand-in for the DataEye analytics SDK (com.dataeye), which is not part of this project.
 * It is a stand-in written from MainActivity's calls: every method only logs.
 */
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
	private static final String TAG = "DCAgent(stand-in)";

	public static void setReportMode(int mode) {
		Log.d(TAG, "setReportMode " + mode);
	}

	public static void setDebugMode(boolean debug) {
		Log.d(TAG, "setDebugMode " + debug);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume");
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause");
	}

	public static void onKillProcessOrExit() {
		Log.d(TAG, "onKillProcessOrExit");
	}
}
