package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

/**
 * Stand-in for PayPal's checkout SDK AddCardLoadingState (the SDK is not served): a type the
 * app's callbacks only cast to.
 */
public class AddCardLoadingState {
}
