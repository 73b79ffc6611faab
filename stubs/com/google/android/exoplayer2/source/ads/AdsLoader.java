package com.google.android.exoplayer2.source.ads;

/**
 * Stand-in for ExoPlayer's AdsLoader (ExoPlayer is not served). Provider.a() hands out the
 * loader to use, or null for no ads.
 */
public interface AdsLoader {

    interface Provider {
        AdsLoader a();
    }
}
