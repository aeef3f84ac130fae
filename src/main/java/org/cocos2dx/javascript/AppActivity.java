/*
 * Creates the game activity, setting up the ad wrapper and the billing listener as it starts, and
 * lets Java call a named global JavaScript function with a JSON argument.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.utils.GoogleBillingUtil;
import org.cocos2dx.utils.OnGoogleBillingListener;
import org.cocos2dx.utils.UnityAd;

public class AppActivity extends Cocos2dxActivity {
	static final String UNITY_ID = "1234567";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityAd.getInstance().InitialUnity(this, UNITY_ID);
		// This must be set before any purchase result arrives, because GoogleBillingUtil calls the
		// listener without checking it.
		GoogleBillingUtil.setOnGoogleBillingListener(new OnGoogleBillingListener(this));
	}

	public void callJSfunc(String name, String json) {
		// The JSON is pasted in as raw script text: "GOOGLE_PAY" and {"Code":3} become
		// GOOGLE_PAY({"Code":3}).
		runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(name + "(" + json + ")"));
	}
}
