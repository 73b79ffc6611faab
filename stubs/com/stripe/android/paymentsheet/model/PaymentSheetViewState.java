package com.stripe.android.paymentsheet.model;

/**
 * Stand-in for the Stripe SDK PaymentSheetViewState (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class PaymentSheetViewState {
}
