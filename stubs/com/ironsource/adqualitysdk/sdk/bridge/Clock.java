package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's clock: wall-clock time in milliseconds.
 */
public final class Clock {

    public static long now() {
        return System.currentTimeMillis();
    }
}
