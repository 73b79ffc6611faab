package com.paypal.pyplcheckout.ui.feature.auth;

/**
 * Stand-in for PayPal's checkout SDK NativeAuthParentFragment (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class NativeAuthParentFragment {
    public static void n(Object arg0, Object arg1) {
    }
}
