package com.stripe.android.googlepaylauncher;

/**
 * Stand-in for the Stripe SDK GooglePayPaymentMethodLauncherActivity (the SDK is not served):
 * only the members the app's shrunk callbacks call. Checkout never opens here, since payments
 * always come back cancelled, so they do nothing.
 */
public class GooglePayPaymentMethodLauncherActivity {
    public static void o(Object arg0, Object arg1) {
    }
}
