package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

/**
 * Stand-in for PayPal's checkout SDK CountryPickerEvent (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class CountryPickerEvent {
}
