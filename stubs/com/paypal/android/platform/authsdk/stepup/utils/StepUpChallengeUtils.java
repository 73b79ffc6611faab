package com.paypal.android.platform.authsdk.stepup.utils;

import com.paypal.android.platform.authsdk.authcommon.Challenge;
import com.paypal.android.platform.authsdk.stepup.domain.StepUpChallengeData;

/** Stands in for the PayPal auth SDK's step-up helpers: a step-up challenge keeps the request id. */
public final class StepUpChallengeUtils {

    private StepUpChallengeUtils() {
    }

    public static Challenge prepareStepUpChallenge(String requestId, StepUpChallengeData data) {
        return new Challenge(requestId);
    }
}
