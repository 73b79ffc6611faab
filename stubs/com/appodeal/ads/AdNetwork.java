package com.appodeal.ads;

/** Stand-in for Appodeal's ad network entry (an ad network is not rebuilt): named only. */
public class AdNetwork {
}
