package com.paypal.android.platform.authsdk.otplogin.ui.phone;

/**
 * Stand-in for PayPal's sign-in SDK OtpPhoneFragment (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class OtpPhoneFragment {
    public static void m(Object arg0, Object arg1) {
    }
    public static void n(Object arg0, Object arg1) {
    }
    public static void o(Object arg0, Object arg1) {
    }
    public static void q(Object arg0, Object arg1) {
    }
}
