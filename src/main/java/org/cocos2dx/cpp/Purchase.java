package org.cocos2dx.cpp;

import android.util.Log;

public class Purchase {

	private static final String TAG = "Purchase";

	// the pay point being bought
	public static int g_sgIndex;

	// called by the game to buy a pay point
	public static void purchase(int index, boolean isSecondConfirm) {
		g_sgIndex = index;
		Payment.skymobiPay(index, isSecondConfirm);
	}

	// the outcome goes back to the game, which is not part of this project: it is reported in the log
	public static void paySuccess(int index) {
		Log.i(TAG, "paySuccess: pay point " + index);
	}

	public static void payFailed(int index) {
		Log.i(TAG, "payFailed: pay point " + index);
	}

	public static void purchaseSuccess(int index) {
		Log.i(TAG, "purchaseSuccess: pay point " + index);
	}
}
