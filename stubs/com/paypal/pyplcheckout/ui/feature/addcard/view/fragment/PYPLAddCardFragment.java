package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

/**
 * Stand-in for PayPal's checkout SDK PYPLAddCardFragment (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class PYPLAddCardFragment {
    public static void m(Object arg0, Object arg1) {
    }
}
