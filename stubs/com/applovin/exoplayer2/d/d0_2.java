package com.applovin.exoplayer2.d;

/**
 * Stands in for the DRM media provider of AppLovin's copy of ExoPlayer under its obfuscated name:
 * a() releases it. No DRM is opened here, so there is nothing to release.
 */
public final class d0_2 {

    private d0_2() {
    }

    public static void a() {
    }
}
