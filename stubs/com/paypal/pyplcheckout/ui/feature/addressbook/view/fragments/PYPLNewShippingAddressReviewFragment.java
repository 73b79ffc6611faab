package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

/**
 * Stand-in for PayPal's checkout SDK PYPLNewShippingAddressReviewFragment (the SDK is not
 * served): only the members the app's shrunk callbacks call. Checkout never opens here, since
 * payments always come back cancelled, so they do nothing.
 */
public class PYPLNewShippingAddressReviewFragment {
    public static void m(Object arg0, Object arg1) {
    }
}
