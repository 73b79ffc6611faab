package com.facebook.appevents;

/**
 * Stand-in for Facebook's app-events queue (Facebook's SDK is not rebuilt): e flushes, which here
 * sends nothing and only notes the last reason.
 */
public final class AppEventQueue {

    public static FlushReason a;

    private AppEventQueue() {
    }

    public static void e(FlushReason reason) {
        a = reason;
    }
}
