package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for PayPal's checkout SDK CardUiModel (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class CardUiModel {
    public static class OfferCardUiModel {
    }
    public static class PaymentSourceUiModel {
    }
}
