package com.paypal.android.platform.authsdk.otplogin.domain;

/** Stands in for the PayPal auth SDK's OTP login input; it is only passed on here. */
public class OTPLoginData {
}
