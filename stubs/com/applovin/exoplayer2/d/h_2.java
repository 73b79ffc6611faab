package com.applovin.exoplayer2.d;

/**
 * Stands in for the DRM session manager of AppLovin's copy of ExoPlayer under its obfuscated
 * name: a_2 is a held session reference, which release() gives back.
 */
public interface h_2 {

    interface a_2 {
        void release();
    }
}
