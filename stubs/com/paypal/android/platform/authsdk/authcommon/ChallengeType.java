package com.paypal.android.platform.authsdk.authcommon;

/** Stands in for the PayPal auth SDK's ChallengeType; only the OTP login type is named. */
public enum ChallengeType {
    OTPLogin
}
