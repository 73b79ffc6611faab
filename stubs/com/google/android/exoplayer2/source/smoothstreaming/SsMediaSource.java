package com.google.android.exoplayer2.source.smoothstreaming;

/**
 * Stand-in for ExoPlayer's SsMediaSource (ExoPlayer is not served): a SmoothStreaming source.
 * D is its minimum live-window default; g0() starts loading the manifest, which here only marks
 * the load as started since nothing is fetched.
 */
public final class SsMediaSource {

    public static final long D = 30000L;

    public boolean manifestLoadStarted;

    public void g0() {
        manifestLoadStarted = true;
    }
}
