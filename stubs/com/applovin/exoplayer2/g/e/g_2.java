package com.applovin.exoplayer2.g.e;

/**
 * Stands in for the ID3 decoder of AppLovin's copy of ExoPlayer under its obfuscated name: a_2 is
 * its frame filter (which frames, by version and four id bytes, to decode) and c(...) the filter
 * that the decoder uses by default. Nothing is decoded by the stand-in, so every frame passes.
 */
public final class g_2 {

    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return true;
    }
}
