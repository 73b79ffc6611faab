package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

/**
 * Stand-in for PayPal's checkout SDK AvailablePpBalanceView (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class AvailablePpBalanceView {
    public static void a(Object arg0, Object arg1) {
    }
    public static void c(Object arg0, Object arg1) {
    }
    public static void k(Object arg0, Object arg1) {
    }
}
