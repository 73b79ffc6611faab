package com.paypal.android.platform.authsdk.stepup.domain;

/** Stands in for the PayPal auth SDK's step-up data; it is only passed on here. */
public class StepUpChallengeData {
}
