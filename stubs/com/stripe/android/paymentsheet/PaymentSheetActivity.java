package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe SDK PaymentSheetActivity (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PaymentSheetActivity {
    public static void D(Object arg0, Object arg1) {
    }
    public static void E(Object arg0, Object arg1) {
    }
    public static void G(Object arg0, Object arg1) {
    }
    public static void H(Object arg0, Object arg1) {
    }
    public static void I(Object arg0, Object arg1) {
    }
    public static void J(Object arg0, Object arg1) {
    }
    public static void F(Object arg0, Object arg1) {
    }
}
