package com.paypal.android.platform.authsdk.captcha.domain;

/** Stands in for the PayPal auth SDK's captcha address data; it is only passed on here. */
public class CaptchaUriData {
}
