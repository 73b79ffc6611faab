package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.e.h_2;

/**
 * Stands in for the Ogg extractor of AppLovin's copy of ExoPlayer under its obfuscated name: b() is its
 * factory, one new extractor. Nothing is decoded.
 */
public final class c_2 implements h_2 {

    public static h_2[] b() {
        return new h_2[]{new c_2()};
    }
}
