package com.stripe.android.googlepaylauncher;

/**
 * Stand-in for the Stripe SDK GooglePayLauncher (the SDK is not served): only the members the
 * app's shrunk callbacks call. Checkout never opens here, since payments always come back
 * cancelled, so they do nothing.
 */
public class GooglePayLauncher {
    public static void a(Object arg0, Object arg1) {
    }
    public static void b(Object arg0, Object arg1) {
    }
    public static class Result {
    }
    public interface ResultCallback {
    }
}
