package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

/**
 * Stand-in for PayPal's checkout SDK AvailableBalanceState (the SDK is not served): a type the
 * app's callbacks only cast to.
 */
public class AvailableBalanceState {
}
