package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's shared state of one of its string decoders: a lock and the
 * loop variables that the decoders in this package keep here.
 */
public final class ShiftDecoder {
    public static final Object lock = new Object();
    public static int length;
    public static int position;
}
