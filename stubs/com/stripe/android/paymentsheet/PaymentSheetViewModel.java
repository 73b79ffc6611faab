package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe SDK PaymentSheetViewModel (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PaymentSheetViewModel {
    public static void c(Object arg0, Object arg1) {
    }
}
