// Stand-in for the Play Billing library's Purchase: only a caller hands one in.
package com.android.billingclient.api;

public class l {
	private final String orderId;

	public l(String orderId) {
		this.orderId = orderId;
	}

	public String a() {
		return orderId;
	}
}
