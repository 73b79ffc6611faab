package com.applovin.exoplayer2.h;

/**
 * Stands in for the ProgressiveMediaExtractor of AppLovin's copy of ExoPlayer under its
 * obfuscated name; a_2 is its factory. Nothing is extracted here (no media is decoded).
 */
public interface s_2 {

    /** The factory of progressive media extractors. */
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
