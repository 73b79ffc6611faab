package com.google.android.exoplayer2.source.hls;

/** Stand-in for ExoPlayer's HLS sample stream wrapper (ExoPlayer is not served): its callback. */
public final class HlsSampleStreamWrapper {

    private HlsSampleStreamWrapper() {
    }

    public interface Callback {
        void onPrepared();
    }
}
