package com.paypal.pyplcheckout.ui.feature.address.view.customview;

/**
 * Stand-in for PayPal's checkout SDK PayPalCountryPickerBody (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class PayPalCountryPickerBody {
    public static void a(Object arg0, Object arg1) {
    }
}
