package com.google.android.exoplayer2.util;

/** Stand-in for ExoPlayer's Assertions (ExoPlayer is not served): a(expression) is checkArgument. */
public final class Assertions {

    private Assertions() {
    }

    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
