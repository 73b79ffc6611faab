package com.paypal.android.platform.authsdk.captcha.utils;

import com.paypal.android.platform.authsdk.authcommon.Challenge;
import com.paypal.android.platform.authsdk.captcha.domain.CaptchaUriData;

/** Stands in for the PayPal auth SDK's captcha helpers: a captcha challenge keeps the request id. */
public final class CaptchaChallengeUtils {

    private CaptchaChallengeUtils() {
    }

    public static Challenge prepareCaptchaChallenge(String requestId, CaptchaUriData data) {
        return new Challenge(requestId);
    }
}
