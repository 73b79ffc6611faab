package com.appodeal.ads.unified;

/** Stand-in for Appodeal's rewarded adapter callback (an ad network is not rebuilt): named only. */
public class UnifiedRewardedCallback {
}
