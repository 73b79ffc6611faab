package com.paypal.pyplcheckout.common.events;

/**
 * Stand-in for PayPal's checkout SDK Events (the SDK is not served): a type the app's callbacks
 * only cast to.
 */
public class Events {
}
