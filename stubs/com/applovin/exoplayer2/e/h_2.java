package com.applovin.exoplayer2.e;

/**
 * Stands in for the Extractor of AppLovin's copy of ExoPlayer under its obfuscated name. Nothing
 * is decoded, so it is only a type.
 */
public interface h_2 {
}
