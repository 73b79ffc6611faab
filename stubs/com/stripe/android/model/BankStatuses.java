package com.stripe.android.model;

/**
 * Stand-in for the Stripe SDK BankStatuses (the SDK is not served): a type the app's callbacks
 * only cast to.
 */
public class BankStatuses {
}
