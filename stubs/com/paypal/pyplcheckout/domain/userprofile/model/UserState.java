package com.paypal.pyplcheckout.domain.userprofile.model;

/**
 * Stand-in for PayPal's checkout SDK UserState (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class UserState {
}
