package com.stripe.android.payments.core.authentication.threeds2;

/**
 * Stand-in for the Stripe SDK Stripe3ds2TransactionActivity (the SDK is not served): only the
 * members the app's shrunk callbacks call. Checkout never opens here, since payments always come
 * back cancelled, so they do nothing.
 */
public class Stripe3ds2TransactionActivity {
    public static void o(Object arg0, Object arg1) {
    }
    public static void p(Object arg0, Object arg1) {
    }
}
