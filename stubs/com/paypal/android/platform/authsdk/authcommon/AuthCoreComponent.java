package com.paypal.android.platform.authsdk.authcommon;

/** Stands in for the PayPal auth SDK's core component; it holds the challenge registry. */
public class AuthCoreComponent {
    public Object challengeRegistry;
}
