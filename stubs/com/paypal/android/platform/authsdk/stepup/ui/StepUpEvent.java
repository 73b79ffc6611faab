package com.paypal.android.platform.authsdk.stepup.ui;

/**
 * Stand-in for PayPal's sign-in SDK StepUpEvent (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class StepUpEvent {
}
