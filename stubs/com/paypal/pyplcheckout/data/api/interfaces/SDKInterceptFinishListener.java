package com.paypal.pyplcheckout.data.api.interfaces;

/**
 * Stand-in for PayPal's checkout SDK SDKInterceptFinishListener: the listener type the app's
 * callbacks implement.
 */
public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
