package com.applovin.exoplayer2.l;

import settings.AdSettings;

/**
 * Tells whether the ad network that the server's settings name as the ad provider is the given
 * one. The app's own helper, filed by the shrinker under an AppLovin package; settings without a
 * provider match no network.
 */
public final class AdNetworkCheck {

    private AdNetworkCheck() {
    }

    public static boolean isProvider(AdSettings prefs, String network) {
        return network.equals(prefs.getSettings().getAdProvider());
    }
}
