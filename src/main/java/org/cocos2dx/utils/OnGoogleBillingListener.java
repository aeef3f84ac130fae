/*
 * Reports purchase outcomes to the JavaScript side through the activity's callJSfunc under
 * "GOOGLE_PAY". A purchase success stores orderId, and a later consume success sends it with code
 * 0. A failure sends its error code with an empty order id, and the other callbacks send nothing.
 */
package org.cocos2dx.utils;

import com.android.billingclient.api.l;
import com.android.billingclient.api.q;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class OnGoogleBillingListener {

    private AppActivity mActivity;

    public String tag = null;
    /**
     * Written only by onPurchaseSuccess and read by onConsumeSuccess, so a purchase success must
     * come first for a real id to be sent.
     */
    public String orderId = null;

    public OnGoogleBillingListener(AppActivity activity){
        mActivity = activity;
    }

    public void onSetupSuccess(boolean isOnUIThread) {
    }

    public void onFail(GoogleBillingUtil.GoogleBillingListenerTag tag, int errorCode, boolean isOnUIThread) {
        purchaseCallBack(errorCode,"");
    }

    public void onQuerySuccess(String productType, List<q> skuDetailList,
                               boolean isOnUIThread) {
    }

    public void onAcknowledgePurchaseSuccess(boolean isOnUIThread) {
    }

    public boolean onPurchaseSuccess(l purchase,
                                     boolean isOnUIThread) {
        orderId = purchase.a();
        return true;
    }

    public void onConsumeSuccess(String purchaseToken, boolean isOnUIThread) {
        purchaseCallBack(0,orderId);
    }

    public boolean onRecheck(String type, l purchase,
                             boolean isOnUIThread) {
        return false;
    }

    public void onError(GoogleBillingUtil.GoogleBillingListenerTag tag, boolean isOnUithread) {
    }

    public void onBillingServiceDisconnected() {
    }

    /**
     * If building the JSON throws, the exception is only printed, and nothing reaches JavaScript.
     */
    private void purchaseCallBack(int code,String orderId){
        JSONObject json = new JSONObject();
        try {
            json.put("Code",code);//错误码 0 成功
            json.put("OrderId",orderId);//订单id
            mActivity.callJSfunc("GOOGLE_PAY",json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
