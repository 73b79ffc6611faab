package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

/**
 * Stand-in for PayPal's checkout SDK BaTermsFooterState (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class BaTermsFooterState {
}
