package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe SDK PaymentOptionsActivity (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PaymentOptionsActivity {
    public static void C(Object arg0, Object arg1) {
    }
    public static void D(Object arg0, Object arg1) {
    }
    public static void G(Object arg0, Object arg1, Object arg2) {
    }
    public static void H(Object arg0, Object arg1) {
    }
}
