package com.paypal.pyplcheckout.ui.feature.home.activities;

/**
 * Stand-in for PayPal's checkout SDK PYPLHomeActivity (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PYPLHomeActivity {
    public static void o(Object arg0, Object arg1) {
    }
    public static void p(Object arg0, Object arg1) {
    }
}
