package com.paypal.pyplcheckout.data.repositories.featureflag;

/**
 * Stand-in for PayPal's checkout SDK OnSdkFeaturesQueryComplete: the listener type the app's
 * callbacks implement.
 */
public interface OnSdkFeaturesQueryComplete {
    void complete();
}
