package com.appodeal.ads.segments;

/** Stand-in for Appodeal's segment rule under its shrunk name (an ad network is not rebuilt): named only. */
public class i_2 {
}
