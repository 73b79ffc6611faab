package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/** Stand-in for ExoPlayer's MediaSource (ExoPlayer is not served): the item it plays. */
public interface MediaSource {
    MediaItem getMediaItem();
}
