package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe SDK PaymentSheetResultCallback: the listener type the app's callbacks
 * implement.
 */
public interface PaymentSheetResultCallback {
}
