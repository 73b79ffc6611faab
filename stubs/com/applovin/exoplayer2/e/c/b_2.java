package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.h_2;

/**
 * Stands in for the FLAC extractor of AppLovin's copy of ExoPlayer under its obfuscated name: e() is its
 * factory, one new extractor. Nothing is decoded.
 */
public final class b_2 implements h_2 {

    public static h_2[] e() {
        return new h_2[]{new b_2()};
    }
}
