package com.paypal.android.platform.authsdk.authcommon;

/** Stands in for the PayPal auth SDK's Challenge: a sign-in step under the request that raised it. */
public class Challenge {
    public final String requestId;

    public Challenge(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
