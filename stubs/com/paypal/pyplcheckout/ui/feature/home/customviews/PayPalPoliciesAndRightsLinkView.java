package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for PayPal's checkout SDK PayPalPoliciesAndRightsLinkView (the SDK is not served):
 * only the members the app's shrunk callbacks call. Checkout never opens here, since payments
 * always come back cancelled, so they do nothing.
 */
public class PayPalPoliciesAndRightsLinkView {
    public static void a(Object arg0, Object arg1, Object arg2) {
    }
    public static void e(Object arg0, Object arg1) {
    }
    public static void m(Object arg0, Object arg1) {
    }
    public static void p(Object arg0, Object arg1) {
    }
    public static void s(Object arg0, Object arg1) {
    }
}
