/*
 * Starts the activity under Robolectric and checks the last script sent through the JS bridge
 * after the ad and purchase callbacks, and that ad errors leave the ad SDK initialized again.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.l;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.utils.GoogleBillingUtil;
import org.cocos2dx.utils.UnityAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void rewardedAdTellsJsHowItEnded() {
		// setup() runs onCreate, which registers the ad and billing listeners that the later calls
		// use.
		Robolectric.buildActivity(AppActivity.class).setup();
		UnityAd.getInstance().ShowUnityAds(null);
		// A shown ad finishes as COMPLETED, which is reported as Code "0".
		assertEquals("U3D_ADS({\"Code\":\"0\",\"PlacementId\":\"rewardedVideo\"})", Cocos2dxJavascriptJavaBridge.script);
		// A skipped ad gives Code "-1", and the placement passed in is kept.
		UnityAds.listener.onUnityAdsFinish("level2", UnityAds.FinishState.SKIPPED);
		assertEquals("U3D_ADS({\"Code\":\"-1\",\"PlacementId\":\"level2\"})", Cocos2dxJavascriptJavaBridge.script);
		IUnityAdsListener listener = UnityAds.listener;
		// With no listener, isInitialized() returns false, so the next assertion passes only if
		// handling the error registers a listener again.
		UnityAds.listener = null;
		listener.onUnityAdsError(UnityAds.UnityAdsError.NOT_INITIALIZED, "not initialized");
		assertTrue(UnityAds.isInitialized());
		UnityAds.listener = null;
		listener.onUnityAdsError(UnityAds.UnityAdsError.INITIALIZE_FAILED, "initialize failed");
		assertTrue(UnityAds.isInitialized());
	}

	@Test
	public void purchaseTellsJsHowItWent() {
		Robolectric.buildActivity(AppActivity.class).setup();
		GoogleBillingUtil.onPurchasesUpdated(3, null);
		// A failure has no purchase, so OrderId is empty.
		assertEquals("GOOGLE_PAY({\"Code\":3,\"OrderId\":\"\"})", Cocos2dxJavascriptJavaBridge.script);
		GoogleBillingUtil.onPurchasesUpdated(0, new l("GPA.1"));
		// The value passed to the purchase comes back as OrderId.
		assertEquals("GOOGLE_PAY({\"Code\":0,\"OrderId\":\"GPA.1\"})", Cocos2dxJavascriptJavaBridge.script);
	}
}
