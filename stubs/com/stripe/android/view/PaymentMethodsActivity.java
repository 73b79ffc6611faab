package com.stripe.android.view;

/**
 * Stand-in for the Stripe SDK PaymentMethodsActivity (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PaymentMethodsActivity {
    public static void o(Object arg0, Object arg1) {
    }
    public static void q(Object arg0, Object arg1) {
    }
    public void onAddPaymentMethodResult$payments_core_release(Object arg0) {
    }
}
