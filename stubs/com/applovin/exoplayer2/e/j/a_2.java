package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

/**
 * Stands in for the WAV extractor of AppLovin's copy of ExoPlayer under its obfuscated name: d() is its
 * factory, one new extractor. Nothing is decoded.
 */
public final class a_2 implements h_2 {

    public static h_2[] d() {
        return new h_2[]{new a_2()};
    }
}
