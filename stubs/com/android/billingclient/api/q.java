// Stand-in for the Play Billing library's SkuDetails.
package com.android.billingclient.api;

public class q {
}
