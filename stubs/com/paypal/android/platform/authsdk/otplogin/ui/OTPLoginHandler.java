package com.paypal.android.platform.authsdk.otplogin.ui;

/** Stands in for the PayPal auth SDK's OTP login handler; it is only passed on here. */
public class OTPLoginHandler {
}
