package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

/**
 * Stand-in for PayPal's checkout SDK PayPalConversionRateInfoView (the SDK is not served): only
 * the members the app's shrunk callbacks call. Checkout never opens here, since payments always
 * come back cancelled, so they do nothing.
 */
public class PayPalConversionRateInfoView {
    public static void a(Object arg0, Object arg1) {
    }
    public static void b(Object arg0, Object arg1) {
    }
    public static void d(Object arg0, Object arg1) {
    }
    public static void e(Object arg0, Object arg1) {
    }
}
