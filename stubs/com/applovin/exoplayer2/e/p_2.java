package com.applovin.exoplayer2.e;

/**
 * Stands in for the seek map of AppLovin's copy of ExoPlayer under its obfuscated name: a maps a
 * time in microseconds to itself, as nothing is ever decoded here.
 */
public class p_2 {

    public long a(long timeUs) {
        return timeUs;
    }
}
