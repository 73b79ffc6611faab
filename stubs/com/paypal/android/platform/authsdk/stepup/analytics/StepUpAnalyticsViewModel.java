package com.paypal.android.platform.authsdk.stepup.analytics;

/**
 * Stand-in for PayPal's sign-in SDK StepUpAnalyticsViewModel (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class StepUpAnalyticsViewModel {
    public static void b(Object arg0, Object arg1) {
    }
}
