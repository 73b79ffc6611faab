package com.paypal.pyplcheckout.data.model;

/**
 * Stand-in for PayPal's checkout SDK DebugConfigManager (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class DebugConfigManager {
    public static void a(Object arg0, Object arg1) {
    }
}
