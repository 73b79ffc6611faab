package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

/**
 * Stand-in for PayPal's checkout SDK PostAuthSuccessHandler (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class PostAuthSuccessHandler {
    public static void a(Object arg0) {
    }
}
