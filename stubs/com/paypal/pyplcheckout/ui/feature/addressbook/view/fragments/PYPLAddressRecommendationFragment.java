package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

/**
 * Stand-in for PayPal's checkout SDK PYPLAddressRecommendationFragment (the SDK is not served):
 * only the members the app's shrunk callbacks call. Checkout never opens here, since payments
 * always come back cancelled, so they do nothing.
 */
public class PYPLAddressRecommendationFragment {
    public static void n(Object arg0, Object arg1) {
    }
    public static void o(Object arg0, Object arg1) {
    }
    public static void p(Object arg0, Object arg1, Object arg2, Object arg3) {
    }
}
