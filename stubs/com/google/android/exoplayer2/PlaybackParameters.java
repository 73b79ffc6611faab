package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PlaybackParameters (ExoPlayer is not served): c is the speed. */
public final class PlaybackParameters {
    public final float c;

    public PlaybackParameters(float speed) {
        this.c = speed;
    }
}
