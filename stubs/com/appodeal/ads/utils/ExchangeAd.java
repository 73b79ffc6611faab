package com.appodeal.ads.utils;

/**
 * Stand-in for Appodeal's exchange ad (an ad SDK, not rebuilt): e loads it, which reports loaded
 * at once with no network.
 */
public class ExchangeAd {

    public boolean a;

    public static void e(ExchangeAd ad) {
        ad.a = true;
    }
}
