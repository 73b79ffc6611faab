package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for PayPal checkout's PayPalCryptoCurrencyConversionView (the SDK is not served): only
 * the click helper the app's shrunk listener calls. Checkout never opens here, since payments
 * always come back cancelled, so it does nothing.
 */
public class PayPalCryptoCurrencyConversionView {
    public static void a(PayPalCryptoCurrencyConversionView view, Object clicked) {
    }
}
