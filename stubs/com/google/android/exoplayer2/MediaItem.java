package com.google.android.exoplayer2;

import android.net.Uri;

/**
 * Stand-in for ExoPlayer's MediaItem (ExoPlayer is not served): the address of a media item and,
 * since nothing is decoded, its duration when the caller knows it (C.TIME_UNSET otherwise).
 */
public final class MediaItem {
    public final Uri uri;
    public final long durationMs;

    public MediaItem(Uri uri, long durationMs) {
        this.uri = uri;
        this.durationMs = durationMs;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri), C.TIME_UNSET);
    }
}
