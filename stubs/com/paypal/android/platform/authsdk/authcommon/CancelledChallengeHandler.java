package com.paypal.android.platform.authsdk.authcommon;

/**
 * Stand-in base of the PayPal auth SDK's challenge handlers. Sign-in is not rebuilt, so every
 * challenge answers cancelled.
 */
public class CancelledChallengeHandler implements ChallengeHandler {

    @Override
    public ChallengeResult handleChallenge(Challenge challenge) {
        return new ChallengeResult.Failed(new ChallengeError.Cancelled(new Exception("cancelled")));
    }
}
