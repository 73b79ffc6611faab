package com.google.android.exoplayer2.analytics;

/** Stand-in for ExoPlayer's PlayerId (ExoPlayer is not served): names the player a part serves. */
public final class PlayerId {

    public static final PlayerId UNSET = new PlayerId();
}
