package com.paypal.android.platform.authsdk.otplogin.ui.error;

/**
 * Stand-in for PayPal's sign-in SDK OtpErrorFragment (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class OtpErrorFragment {
    public static void m(Object arg0, Object arg1) {
    }
}
