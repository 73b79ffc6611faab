package com.paypal.android.platform.authsdk.authcommon;

/** Stands in for the PayPal auth SDK's challenge handler: runs a challenge to its result. */
public interface ChallengeHandler {
    ChallengeResult handleChallenge(Challenge challenge);
}
