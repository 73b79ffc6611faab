package com.paypal.pyplcheckout.data.api.interfaces;

/**
 * Stand-in for PayPal's checkout SDK VmLogoutListener: the listener type the app's callbacks
 * implement.
 */
public interface VmLogoutListener {
    void onTaskCompleted();
}
