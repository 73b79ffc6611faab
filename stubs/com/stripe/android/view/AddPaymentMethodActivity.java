package com.stripe.android.view;

/**
 * Stand-in for the Stripe SDK AddPaymentMethodActivity (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class AddPaymentMethodActivity {
    public static void p(Object arg0, Object arg1) {
    }
}
