package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.analytics.PlayerId;

/**
 * Stand-in for ExoPlayer's ProgressiveMediaExtractor (ExoPlayer is not served). Factory.e(id)
 * is createProgressiveMediaExtractor(playerId) under the shrinker's name.
 */
public interface ProgressiveMediaExtractor {

    interface Factory {
        ProgressiveMediaExtractor e(PlayerId playerId);
    }
}
