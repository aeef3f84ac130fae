/*
 * Sends each purchase result to one static listener: a nonzero code is reported as a failure, and
 * a success that the listener accepts is then reported as consumed, using the purchase's a()
 * value.
 */
package org.cocos2dx.utils;

import com.android.billingclient.api.l;

public class GoogleBillingUtil {
	public enum GoogleBillingListenerTag { PURCHASE }

	private static OnGoogleBillingListener mListener;

	public static void setOnGoogleBillingListener(OnGoogleBillingListener listener) {
		mListener = listener;
	}

	public static void onPurchasesUpdated(int responseCode, l purchase) {
		// Zero means success, so code 3 goes to onFail tagged PURCHASE.
		if (responseCode != 0) {
			mListener.onFail(GoogleBillingListenerTag.PURCHASE, responseCode, true);
		} else if (mListener.onPurchaseSuccess(purchase, true)) {
			mListener.onConsumeSuccess(purchase.a(), true);
		}
	}
}
