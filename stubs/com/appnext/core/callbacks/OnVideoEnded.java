package com.appnext.core.callbacks;

/** Stand-in for Appnext's OnVideoEnded callback (an ad network, not rebuilt): told when a video ad is watched to its end. */
public interface OnVideoEnded {
    void videoEnded();
}
