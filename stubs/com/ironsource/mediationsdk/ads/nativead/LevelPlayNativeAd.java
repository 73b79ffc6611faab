package com.ironsource.mediationsdk.ads.nativead;

/**
 * Stand-in for ironSource's native ad (an ad SDK, not rebuilt): d loads it, which reports loaded
 * at once with no network.
 */
public class LevelPlayNativeAd {

    public boolean a;

    public static void d(LevelPlayNativeAd ad) {
        ad.a = true;
    }
}
