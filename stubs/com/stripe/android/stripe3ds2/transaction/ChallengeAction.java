package com.stripe.android.stripe3ds2.transaction;

/**
 * Stand-in for the Stripe SDK ChallengeAction (the SDK is not served): a type the app's callbacks
 * only cast to.
 */
public class ChallengeAction {
}
