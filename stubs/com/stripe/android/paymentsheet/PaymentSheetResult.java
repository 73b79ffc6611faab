package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe SDK PaymentSheetResult (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class PaymentSheetResult {
}
