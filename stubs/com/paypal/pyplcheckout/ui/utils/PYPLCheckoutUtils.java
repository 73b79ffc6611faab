package com.paypal.pyplcheckout.ui.utils;

/**
 * Stand-in for PayPal's checkout SDK PYPLCheckoutUtils (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PYPLCheckoutUtils {
    public static void f(Object arg0, Object arg1, Object arg2) {
    }
}
