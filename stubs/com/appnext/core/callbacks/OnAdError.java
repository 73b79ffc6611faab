package com.appnext.core.callbacks;

/** Stand-in for Appnext's OnAdError callback (an ad network, not rebuilt): told when the ad fails. */
public interface OnAdError {
    void adError(String error);
}
