package com.stripe.android;

/**
 * Stand-in for the Stripe SDK PaymentSessionData (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class PaymentSessionData {
}
