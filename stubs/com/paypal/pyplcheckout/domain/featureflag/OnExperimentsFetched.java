package com.paypal.pyplcheckout.domain.featureflag;

/**
 * Stand-in for PayPal's checkout SDK OnExperimentsFetched: the listener type the app's callbacks
 * implement.
 */
public interface OnExperimentsFetched {
    void invoke();
}
