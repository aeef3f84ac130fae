// Stand-in for the Unity Ads SDK: no ad service here, so a shown ad is watched to the end.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
	public enum FinishState { SKIPPED, COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED }

	public static IUnityAdsListener listener;

	public static boolean isInitialized() {
		return listener != null;
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
		listener = adsListener;
	}

	/**
	 * This stub ignores placementId; the real SDK reports per placement.
	 */
	public static boolean isReady(String placementId) {
		return isInitialized();
	}

	public static void show(Activity activity, String placementId) {
		listener.onUnityAdsStart(placementId);
		listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
	}
}
