package com.paypal.pyplcheckout.ui.common;

/**
 * Stand-in for PayPal's checkout SDK AutocompleteOption (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class AutocompleteOption {
}
