package com.stripe.android.payments;

/**
 * Stand-in for the Stripe SDK PaymentFlowResult (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PaymentFlowResult {
    public static class Unvalidated {
    }
}
