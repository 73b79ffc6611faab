package com.stripe.android.model;

/**
 * Stand-in for the Stripe SDK's PaymentMethodCreateParams: the card that the card field read,
 * kept only as its last four digits.
 */
public final class PaymentMethodCreateParams {
    public final String last4;

    public PaymentMethodCreateParams(String last4) {
        this.last4 = last4;
    }
}
