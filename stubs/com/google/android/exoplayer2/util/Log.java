package com.google.android.exoplayer2.util;

/** Stand-in for ExoPlayer's Log (ExoPlayer is not served): f logs a debug line through android.util.Log. */
public final class Log {

    public static void f(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    private Log() {
    }

    /** Log.w under its shrunk name: a warning, written to the platform log. */
    public static void g(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
