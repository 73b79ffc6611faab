package com.appodeal.ads.utils;

import com.appodeal.ads.AdNetwork;
import com.appodeal.ads.modules.common.internal.adtype.AdType;

/**
 * Stand-in for Appodeal's internal network bookkeeping (not served) under its obfuscated name:
 * b(type, network) notes that the network was initialised for the ad type; no network is
 * contacted.
 */
public final class y_2 {

    private y_2() {
    }

    public static void b(AdType type, AdNetwork network) {
    }
}
