package com.stripe.android.paymentsheet.ui;

/**
 * Stand-in for the Stripe SDK BaseSheetActivity (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class BaseSheetActivity {
    public static void B(Object arg0, Object arg1) {
    }
    public static void q(Object arg0, Object arg1) {
    }
    public static void u(Object arg0) {
    }
    public static void v(Object arg0, Object arg1) {
    }
    public static void w(Object arg0, Object arg1) {
    }
    public static void z(Object arg0, Object arg1) {
    }
}
