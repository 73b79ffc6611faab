package com.stripe.android.stripe3ds2.views;

/**
 * Stand-in for the Stripe SDK ChallengeFragment (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class ChallengeFragment {
    public static void m(Object arg0, Object arg1) {
    }
    public static void n(Object arg0, Object arg1) {
    }
    public static void p(Object arg0, Object arg1) {
    }
    public static void r(Object arg0, Object arg1) {
    }
}
