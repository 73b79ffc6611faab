package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's shared state of its position-XOR string decoder (CallExpr).
 * The SDK's key preparation is hidden-string machinery and is not rebuilt: prepare refuses, so
 * the strings that CallExpr hides stay hidden.
 */
public final class XorDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    public static char[] prepare(long key, char[] chars, int length) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
