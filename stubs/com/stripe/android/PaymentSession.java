package com.stripe.android;

/**
 * Stand-in for the Stripe SDK PaymentSession (the SDK is not served): only the members the app's
 * shrunk callbacks call. Checkout never opens here, since payments always come back cancelled, so
 * they do nothing.
 */
public class PaymentSession {
    public static void a(Object arg0, Object arg1) {
    }
    public static void c(Object arg0, Object arg1) {
    }
}
