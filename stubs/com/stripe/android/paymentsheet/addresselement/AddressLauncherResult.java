package com.stripe.android.paymentsheet.addresselement;

/**
 * Stand-in for the Stripe SDK AddressLauncherResult (the SDK is not served): a type the app's
 * callbacks only cast to.
 */
public class AddressLauncherResult {
}
