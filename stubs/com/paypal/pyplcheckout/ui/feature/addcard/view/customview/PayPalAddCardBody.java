package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

/**
 * Stand-in for PayPal's checkout SDK PayPalAddCardBody (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PayPalAddCardBody {
    public static void a(Object arg0, Object arg1) {
    }
    public static void b(Object arg0, Object arg1) {
    }
}
