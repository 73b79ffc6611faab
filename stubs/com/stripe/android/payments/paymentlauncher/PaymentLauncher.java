package com.stripe.android.payments.paymentlauncher;

/**
 * Stand-in for the Stripe SDK PaymentLauncher (the SDK is not served): only the members the app's
 * shrunk callbacks call. Checkout never opens here, since payments always come back cancelled, so
 * they do nothing.
 */
public class PaymentLauncher {
    public interface PaymentResultCallback {
        void onPaymentResult(PaymentResult result);
    }
}
