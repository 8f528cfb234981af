/*
 * Stand-in for the Umeng game analytics SDK (com.umeng.analytics.game), which is not part of this
 * project. It is a stand-in written from MainActivity's calls: it only logs.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	private static final String TAG = "UMGameAgent(stand-in)";

	public static void setDebugMode(boolean debug) {
		Log.d(TAG, "setDebugMode " + debug);
	}

	public static void init(Context context) {
		Log.d(TAG, "init");
	}

	public static void pay(double money, String item, int number, double price, int source) {
		Log.d(TAG, "pay " + money + " " + item + " x" + number + " " + price + " source " + source);
	}
}
