package com.stripe.android.paymentsheet.viewmodels;

/**
 * Stand-in for the Stripe SDK BaseSheetViewModel (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class BaseSheetViewModel {
    public static class Event {
    }
}
