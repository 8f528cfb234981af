/*
 * Stand-in for the DataEye analytics SDK's payment report (com.dataeye), which is not part of this
 * project. It is a stand-in: it only logs.
 */
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
	private static final String TAG = "DCVirtualCurrency(stand-in)";

	public static void paymentSuccess(String orderId, String iapId, double amount, String currencyType, String paymentType) {
		Log.d(TAG, "paymentSuccess " + iapId + " " + amount + " " + currencyType + " " + paymentType);
	}
}
