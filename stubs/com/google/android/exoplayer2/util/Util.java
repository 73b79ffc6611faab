package com.google.android.exoplayer2.util;

import android.os.Build;

/**
 * Stand-in for ExoPlayer's Util (ExoPlayer is not served). a is the SDK level of the device;
 * k(value, min, max) clamps a value into [min, max].
 */
public final class Util {

    public static final int a = Build.VERSION.SDK_INT;

    private Util() {
    }

    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
