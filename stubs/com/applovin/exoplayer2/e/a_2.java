package com.applovin.exoplayer2.e;

/**
 * Stands in for the binary-search seeker of AppLovin's copy of ExoPlayer under its obfuscated
 * name: only its timestamp-converter type (d_2), which the app's merged callbacks implement.
 */
public final class a_2 {

    private a_2() {
    }

    /** Turns a time in microseconds into the seeker's target value. */
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
