package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

/**
 * Stand-in for PayPal's checkout SDK MainPaysheetViewModel (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class MainPaysheetViewModel {
    public static void c(Object arg0) {
    }
    public static void q(Object arg0, Object arg1) {
    }
    public static void r(Object arg0) {
    }
    public void proceedToLogin() {
    }
    /** The SDK's intercept finished: no checkout runs here, so nothing follows. */
    public static void y(com.paypal.pyplcheckout.common.events.Events events, com.paypal.pyplcheckout.data.api.interfaces.Status status) {
    }
}
