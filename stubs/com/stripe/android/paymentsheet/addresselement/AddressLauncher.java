package com.stripe.android.paymentsheet.addresselement;

/**
 * Stand-in for the Stripe SDK AddressLauncher (the SDK is not served): only the members the app's
 * shrunk callbacks call. Checkout never opens here, since payments always come back cancelled, so
 * they do nothing.
 */
public class AddressLauncher {
    public static void b(Object arg0, Object arg1) {
    }
}
