package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

/**
 * Stands in for the MP3 extractor of AppLovin's copy of ExoPlayer under its obfuscated name: e() is its
 * factory, one new extractor. Nothing is decoded.
 */
public final class d_2 implements h_2 {

    public static h_2[] e() {
        return new h_2[]{new d_2()};
    }

    /**
     * The ID3 frame filter of the extractor: which frames (by version and four id bytes) to keep.
     * Nothing is decoded by the stand-in, so every frame passes.
     */
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        return true;
    }
}
