package com.stripe.android.paymentsheet.addresselement;

/**
 * Stand-in for the Stripe SDK AddressLauncherResultCallback: the listener type the app's
 * callbacks implement.
 */
public interface AddressLauncherResultCallback {
}
