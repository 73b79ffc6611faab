package com.google.android.exoplayer2.source.ads;

/** Stand-in for ExoPlayer's AdPlaybackState (ExoPlayer is not served): the ad groups' times. */
public final class AdPlaybackState {
    public final long[] adGroupTimesUs;

    public AdPlaybackState(long... adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }
}
