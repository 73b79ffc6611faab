package com.stripe.android.paymentsheet.flowcontroller;

/**
 * Stand-in for the Stripe SDK DefaultFlowController (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class DefaultFlowController {
    public static void a(Object arg0, Object arg1) {
    }
    public void onPaymentResult$paymentsheet_release(Object arg0) {
    }
    /** The Google Pay sheet's result: payments always come back cancelled, so nothing follows. */
    public void onGooglePayResult$paymentsheet_release(com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.Result result) {
    }
}
