package com.facebook;

/**
 * Stand-in for the Facebook SDK's entry class: the feature answers of the shrunk callbacks (b, e,
 * g) arrive here; the SDK is not started and sends nothing.
 */
public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void b(boolean enabled) {
    }

    public static void e(boolean enabled) {
    }

    public static void g(boolean enabled) {
    }
}
