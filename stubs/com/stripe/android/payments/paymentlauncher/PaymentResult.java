package com.stripe.android.payments.paymentlauncher;

/**
 * Stand-in for the Stripe SDK PaymentResult (the SDK is not served): a type the app's callbacks
 * only cast to.
 */
public class PaymentResult {
}
