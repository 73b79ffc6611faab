package com.paypal.pyplcheckout.ui.feature.shipping.view;

/**
 * Stand-in for PayPal's checkout SDK PayPalShippingMethodsInfoView (the SDK is not served): only
 * the members the app's shrunk callbacks call. Checkout never opens here, since payments always
 * come back cancelled, so they do nothing.
 */
public class PayPalShippingMethodsInfoView {
    public static void a(Object arg0, Object arg1) {
    }
}
