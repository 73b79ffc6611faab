package com.paypal.android.platform.authsdk.authcommon.ui.webview;

/**
 * Stand-in for PayPal's sign-in SDK Result (the SDK is not served): a type the app's callbacks
 * only cast to.
 */
public class Result {
}
