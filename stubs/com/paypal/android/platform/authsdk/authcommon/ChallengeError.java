package com.paypal.android.platform.authsdk.authcommon;

/** Stands in for the PayPal auth SDK's ChallengeError: why a challenge failed, with its reason. */
public abstract class ChallengeError {
    private final Exception reason;

    private ChallengeError(Exception reason) {
        this.reason = reason;
    }

    public Exception getReason() {
        return reason;
    }

    public static final class Cancelled extends ChallengeError {
        public Cancelled(Exception reason) {
            super(reason);
        }
    }

    public static final class Unsupported extends ChallengeError {
        public Unsupported(Exception reason) {
            super(reason);
        }
    }

    public static final class Failure extends ChallengeError {
        public Failure(Exception reason) {
            super(reason);
        }
    }
}
