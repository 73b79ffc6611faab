package com.appodeal.ads.segments;

/** Stand-in for Appodeal's segment rule check under its shrunk name (an ad network is not rebuilt). */
public interface c_2 {
    boolean a(i_2 rule, Object value);
}
