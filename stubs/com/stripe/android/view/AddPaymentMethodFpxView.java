package com.stripe.android.view;

/**
 * Stand-in for the Stripe SDK AddPaymentMethodFpxView (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class AddPaymentMethodFpxView {
    public static void a(Object arg0, Object arg1) {
    }
}
