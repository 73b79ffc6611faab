package com.appnext.core.callbacks;

/** Stand-in for Appnext's OnAdClicked callback (an ad network, not rebuilt): told when the ad is tapped. */
public interface OnAdClicked {
    void adClicked();
}
