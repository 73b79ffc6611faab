package com.google.android.exoplayer2.source.hls.playlist;

/**
 * Stand-in for ExoPlayer's HlsPlaylistTracker (ExoPlayer is not served): only the Factory type
 * that the app's dispatcher declares; no playlist is tracked.
 */
public interface HlsPlaylistTracker {

    interface Factory {
    }
}
