package com.appodeal.ads.unified.tasks;

/** Stand-in for Appodeal's ad parameter callback (an ad network is not rebuilt). */
public interface AdParamsResolverCallback {
    void onResolve(Object adRequest);
}
