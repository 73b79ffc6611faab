package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe SDK DefaultPaymentSheetLauncher (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class DefaultPaymentSheetLauncher {
    public static void a(Object arg0, Object arg1) {
    }
    public static void c(Object arg0, Object arg1) {
    }
}
