package com.facebook.appevents.internal;

/**
 * Stand-in for the Facebook SDK's activity lifecycle tracker: its feature answer (d) arrives
 * here; no session is tracked or sent.
 */
public final class ActivityLifecycleTracker {

    private ActivityLifecycleTracker() {
    }

    public static void d(boolean enabled) {
    }
}
