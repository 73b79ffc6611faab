package com.facebook.internal.instrument;

/**
 * Stand-in for the Facebook SDK's crash and error instrumentation: the feature answers of the
 * shrunk callbacks (a, b, c) arrive here; nothing is recorded or sent.
 */
public final class InstrumentManager {

    private InstrumentManager() {
    }

    public static void a(boolean enabled) {
    }

    public static void b(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }
}
