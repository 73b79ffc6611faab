package com.applovin.exoplayer2.c;

/**
 * Stands in for the audio attributes of AppLovin's copy of ExoPlayer under its obfuscated name:
 * content type, flags and usage.
 */
public final class e_2 {

    public final int contentType;
    public final int flags;
    public final int usage;

    public e_2(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }
}
