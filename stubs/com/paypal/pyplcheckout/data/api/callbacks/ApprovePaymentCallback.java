package com.paypal.pyplcheckout.data.api.callbacks;

/**
 * Stand-in for PayPal's checkout SDK ApprovePaymentCallback: the listener type the app's
 * callbacks implement.
 */
public interface ApprovePaymentCallback {
}
