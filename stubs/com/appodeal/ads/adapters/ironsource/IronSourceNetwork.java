package com.appodeal.ads.adapters.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceLogger;

/** Stand-in for Appodeal's ironSource adapter (an ad network is not rebuilt): its log hook {@code b} writes nothing. */
public final class IronSourceNetwork {
    public static void b(IronSourceLogger.IronSourceTag tag, String message, int level) {
    }

    private IronSourceNetwork() {
    }
}
