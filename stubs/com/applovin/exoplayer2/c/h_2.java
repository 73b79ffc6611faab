package com.applovin.exoplayer2.c;

/**
 * Stands in for the decoder reuse evaluation of AppLovin's copy of ExoPlayer under its
 * obfuscated name: the decoder's name and whether it could be kept for the new format.
 */
public final class h_2 {

    public final String decoderName;
    public final int result;

    public h_2(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
