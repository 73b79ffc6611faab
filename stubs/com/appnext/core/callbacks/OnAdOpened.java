package com.appnext.core.callbacks;

/** Stand-in for Appnext's OnAdOpened callback (an ad network, not rebuilt): told when the ad opens. */
public interface OnAdOpened {
    void adOpened();
}
