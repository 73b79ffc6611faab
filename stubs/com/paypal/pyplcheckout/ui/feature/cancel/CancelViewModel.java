package com.paypal.pyplcheckout.ui.feature.cancel;

/**
 * Stand-in for PayPal's checkout SDK CancelViewModel (the SDK is not served): only the members
 * the app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class CancelViewModel {
    public static class State {
    }
}
