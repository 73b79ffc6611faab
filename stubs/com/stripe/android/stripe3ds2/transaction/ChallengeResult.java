package com.stripe.android.stripe3ds2.transaction;

/**
 * Stand-in for Stripe 3DS2's challenge result: the outcome a 3DS2 challenge hands back. Billing
 * answers cancelled here, so no challenge runs and none is made.
 */
public abstract class ChallengeResult {
}
