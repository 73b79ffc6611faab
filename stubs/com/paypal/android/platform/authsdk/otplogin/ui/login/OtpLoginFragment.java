package com.paypal.android.platform.authsdk.otplogin.ui.login;

/**
 * Stand-in for PayPal's sign-in SDK OtpLoginFragment (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class OtpLoginFragment {
    public static void o(Object arg0, Object arg1) {
    }
    public static void p(Object arg0, Object arg1) {
    }
    public static void m(Object arg0, Object arg1) {
    }
    public static void q(Object arg0, Object arg1) {
    }
}
