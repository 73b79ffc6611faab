package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAd (an ad network is not rebuilt): the unit an ad was loaded for. */
public final class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
