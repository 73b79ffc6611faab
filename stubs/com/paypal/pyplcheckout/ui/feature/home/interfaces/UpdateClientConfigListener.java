package com.paypal.pyplcheckout.ui.feature.home.interfaces;

/**
 * Stand-in for PayPal's checkout SDK UpdateClientConfigListener: the listener type the app's
 * callbacks implement.
 */
public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
