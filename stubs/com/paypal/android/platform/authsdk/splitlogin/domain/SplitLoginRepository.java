package com.paypal.android.platform.authsdk.splitlogin.domain;

/** Stands in for the PayPal auth SDK's split-login repository; it is only passed on here. */
public class SplitLoginRepository {
}
