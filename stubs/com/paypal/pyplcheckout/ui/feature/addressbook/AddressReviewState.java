package com.paypal.pyplcheckout.ui.feature.addressbook;

/**
 * Stand-in for PayPal's checkout SDK AddressReviewState (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class AddressReviewState {
}
