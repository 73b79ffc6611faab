package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/**
 * Stand-in for PayPal's checkout SDK PayPalNewShippingAddressReviewView (the SDK is not served):
 * only the members the app's shrunk callbacks call. Checkout never opens here, since payments
 * always come back cancelled, so they do nothing.
 */
public class PayPalNewShippingAddressReviewView {
    public static void d(Object arg0, Object arg1) {
    }
    public static void h(Object arg0, Object arg1) {
    }
    public static void i(Object arg0, Object arg1, Object arg2) {
    }
    public static void j(Object arg0, Object arg1, Object arg2) {
    }
}
