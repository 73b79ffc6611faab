package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for PayPal's checkout SDK PayPalHomeBodyContainer (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class PayPalHomeBodyContainer {
    public static void a(Object arg0, Object arg1) {
    }
}
