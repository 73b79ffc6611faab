package com.stripe.android.model;

/**
 * Stand-in for the Stripe SDK's PaymentMethod: a created payment method, known by its id. The
 * stand-in client never creates one.
 */
public final class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
