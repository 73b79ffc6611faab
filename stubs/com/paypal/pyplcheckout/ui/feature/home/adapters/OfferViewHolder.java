package com.paypal.pyplcheckout.ui.feature.home.adapters;

/**
 * Stand-in for PayPal's checkout SDK OfferViewHolder (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class OfferViewHolder {
    public static void c(Object arg0, Object arg1, Object arg2) {
    }
}
