package com.stripe.android;

/**
 * Stand-in for the Stripe SDK PaymentSessionViewModel (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class PaymentSessionViewModel {
    public static class NetworkState {
    }
}
