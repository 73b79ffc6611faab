package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's shared state of its block string decoder (WebViewTracker).
 * Its key schedule and round function are hidden-string machinery and are not rebuilt: they
 * refuse. The blanked key tables stop the decoder before it would call them.
 */
public final class BlockDecoder {
    public static final Object lock = new Object();
    public static int position;
    public static int left;
    public static int right;

    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int mix(int half) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
