package com.appodeal.ads.adapters.meta;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Stand-in for Appodeal's Meta Audience Network adapter under its shrunk name (an ad network is
 * not rebuilt): the init hand-on {@code a} has nothing to start, as the network initialises at
 * once.
 */
public final class a_2 {
    public static void a(a_2 adapter, Context context, AudienceNetworkAds.InitResult result) {
    }
}
