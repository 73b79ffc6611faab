package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

/**
 * Stand-in for PayPal's checkout SDK PYPLCountryPickerFragment (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class PYPLCountryPickerFragment {
    public static void m(Object arg0, Object arg1) {
    }
}
