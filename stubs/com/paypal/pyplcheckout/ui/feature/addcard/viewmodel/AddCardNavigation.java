package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

/**
 * Stand-in for PayPal's checkout SDK AddCardNavigation (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class AddCardNavigation {
}
