package com.paypal.checkout.paymentbutton;

/**
 * Stand-in for PayPal's checkout SDK PaymentButton (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PaymentButton {
    public static void d(Object arg0, Object arg1) {
    }

    /** The button's pending layout step; nothing is laid out as checkout never opens. */
    public static void c(PaymentButton button) {
    }
}
