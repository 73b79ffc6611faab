package com.stripe.android.link;

/**
 * Stand-in for the Stripe SDK LinkActivityResult (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class LinkActivityResult {
}
