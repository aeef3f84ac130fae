/*
 * Wraps Unity Ads video ads for a Cocos2d-x JavaScript game through one lazily created shared
 * instance. InitialUnity stores the activity and game id and starts the SDK. ShowUnityAds plays a
 * placement only when it is ready. The inner listener reports each finished ad to JavaScript as
 * JSON and retries initialization on initialization errors. InitialUnity must run before
 * ShowUnityAds because showing uses the stored activity.
 */
package org.cocos2dx.utils;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class UnityAd {
	String UNITY_ID="";
	final String placementId = "rewardedVideo";
	UnityAdsListener mUnityAdsListener; 
	static final String TAG="unity";
	AppActivity mApp;
	private static UnityAd mInstace=null;
	
	public UnityAd(){
	}
	
	/**
	 * Creates the instance on first call and returns that same object afterwards.
	 */
	public static UnityAd getInstance(){
	    if(mInstace == null){
	        mInstace = new UnityAd();
	    }
	    return mInstace;
	}
	 
	public void InitialUnity(AppActivity app,String unityId){
		mApp = app;
		UNITY_ID=unityId;
		Log.i(TAG,"onUnityInit, id="+unityId);
		mUnityAdsListener = new UnityAdsListener(); 
	    // When the SDK is already initialized, the new listener is stored but never handed to the
	    // SDK.
	    if (!UnityAds.isInitialized()) {
	    	UnityAds.initialize(mApp, UNITY_ID , mUnityAdsListener);
	    }
	}
	
	public void ShowUnityAds(String placement){
		// A null placement falls back to "rewardedVideo".
		if(placement==null){
			placement=placementId;
		}
		Log.i(TAG,"ShowUnityAds,"+placement+","+UnityAds.isReady(placement));
		// If the placement is not ready, nothing is shown and JavaScript gets no callback.
		if(UnityAds.isReady(placement)){
			UnityAds.show(mApp, placement);
	    }
	}	
	
	private class UnityAdsListener implements IUnityAdsListener{

		@Override
		public void onUnityAdsReady(String placeId) {
			Log.i(TAG,"onUnityAdsReady");
		}

		@Override
		public void onUnityAdsStart(String placeId) {
			Log.i(TAG,"onUnityAdsReady");
			
		}
		
		@Override
		public void onUnityAdsFinish(String placeId, UnityAds.FinishState result) {
			// Report the result to the JS side: "0" when the ad was watched to the end
			JSONObject out = new JSONObject();
            try {
            	Log.i(TAG,"finish result: "+result);
            	if(result==UnityAds.FinishState.COMPLETED) 
            		out.put("Code", "0");
            	else
            		out.put("Code","-1");
            	out.put("PlacementId", placeId);
            	// Any state other than COMPLETED sends "-1", so a completed ad sends
            	// {"Code":"0","PlacementId":"rewardedVideo"}.
            	mApp.callJSfunc("U3D_ADS", out.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			switch (error) {
	        // Both initialization errors retry with the stored id and listener, while other errors
	        // are only logged.
	        case NOT_INITIALIZED:
	        	if (!UnityAds.isInitialized()) {
			    	UnityAds.initialize(mApp, UNITY_ID , mUnityAdsListener);
			    }
	            break;
	        case INITIALIZE_FAILED:
	        	if (!UnityAds.isInitialized()) {
			    	UnityAds.initialize(mApp, UNITY_ID , mUnityAdsListener);
			    }
	            break;
			default:
				break;
			}
			Log.i(TAG,message+" "+ error);
		}
		
	}
}
