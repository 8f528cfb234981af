/*
 * Stand-in for DataEye's online parameters (com.dataeye), the server the game reads its switches
 * from; the real SDK is not part of this project. It is a stand-in: there is no server.
 * getParameterString(key, def) answers the system property "dataeye." + key when it is set on this
 * machine, else def. MainActivity.dataEye() reads key "egame20_2", so e.g.
 * -Ddataeye.egame20_2=22222222220111112 (or System.setProperty in a test) sets the switches.
 */
package com.dataeye;

import android.util.Log;

public class DCConfigParams {
	private static final String TAG = "DCConfigParams(stand-in)";
	/** Prefix of the system property that holds a parameter's value. */
	private static final String PROPERTY_PREFIX = "dataeye.";

	public static void update() {
		Log.d(TAG, "update");
	}

	public static String getParameterString(String key, String def) {
		return System.getProperty(PROPERTY_PREFIX + key, def);
	}
}
