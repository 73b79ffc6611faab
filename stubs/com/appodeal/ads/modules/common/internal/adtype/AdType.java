package com.appodeal.ads.modules.common.internal.adtype;

/** Stand-in for Appodeal's ad type (an ad network is not rebuilt): named only. */
public class AdType {
}
