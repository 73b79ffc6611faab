package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's app-events start callback (kept under its compiled name): the
 * feature answers (b, c, e, f) arrive here; no app event is logged or sent.
 */
public final class AppEventsManager$start$1 {

    private AppEventsManager$start$1() {
    }

    public static void b(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }

    public static void e(boolean enabled) {
    }

    public static void f(boolean enabled) {
    }
}
