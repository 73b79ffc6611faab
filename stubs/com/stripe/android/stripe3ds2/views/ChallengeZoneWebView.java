package com.stripe.android.stripe3ds2.views;

/**
 * Stand-in for the Stripe SDK ChallengeZoneWebView (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class ChallengeZoneWebView {
    public static void a(Object arg0, Object arg1) {
    }
}
