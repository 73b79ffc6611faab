package com.paypal.pyplcheckout.data.api.interfaces;

/**
 * Stand-in for PayPal's checkout SDK Status (the SDK is not served): a type the app's callbacks
 * only cast to.
 */
public class Status {
}
