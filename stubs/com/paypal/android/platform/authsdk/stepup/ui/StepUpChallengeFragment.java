package com.paypal.android.platform.authsdk.stepup.ui;

/**
 * Stand-in for PayPal's sign-in SDK StepUpChallengeFragment (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class StepUpChallengeFragment {
    public static void p(Object arg0, Object arg1) {
    }
}
