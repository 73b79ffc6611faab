package com.google.android.exoplayer2.source.dash;

/**
 * Stand-in for ExoPlayer's DASH source (ExoPlayer is not served; it decodes nothing): h0 takes in
 * the manifest, which here only counts.
 */
public class DashMediaSource {

    public int a;

    public void h0(boolean scheduleRefresh) {
        a++;
    }
}
