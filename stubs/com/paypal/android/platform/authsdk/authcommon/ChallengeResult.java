package com.paypal.android.platform.authsdk.authcommon;

/** Stands in for the PayPal auth SDK's ChallengeResult: completed, failed, or left unhandled. */
public abstract class ChallengeResult {

    private ChallengeResult() {
    }

    public static final class Completed extends ChallengeResult {
    }

    public static final class Failed extends ChallengeResult {
        private final ChallengeError error;

        public Failed(ChallengeError error) {
            this.error = error;
        }

        public ChallengeError getError() {
            return error;
        }
    }

    public static final class UnHandled extends ChallengeResult {
        private final Challenge challenge;

        public UnHandled(Challenge challenge) {
            this.challenge = challenge;
        }

        public Challenge getChallenge() {
            return challenge;
        }
    }
}
