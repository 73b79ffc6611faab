package com.appnext.core.callbacks;

/** Stand-in for Appnext's OnAdClosed callback (an ad network, not rebuilt): told when the ad closes. */
public interface OnAdClosed {
    void onAdClosed();
}
