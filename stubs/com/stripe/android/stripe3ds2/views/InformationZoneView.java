package com.stripe.android.stripe3ds2.views;

/**
 * Stand-in for the Stripe SDK InformationZoneView (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class InformationZoneView {
    public static void b(Object arg0, Object arg1) {
    }
    public static void c(Object arg0, Object arg1) {
    }
}
