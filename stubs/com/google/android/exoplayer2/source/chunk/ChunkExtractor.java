package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.util.ArrayList;

/**
 * Stand-in for ExoPlayer's ChunkExtractor (ExoPlayer is not served). Factory.f(...) is
 * createProgressiveMediaExtractor(type, format, sideloaded, closedCaptionFormats, output,
 * playerId) under the shrinker's name; it may answer null for a format it does not read.
 */
public interface ChunkExtractor {

    interface Factory {
        ChunkExtractor f(int primaryTrackType, Format representationFormat, boolean enableEventMessageTrack,
                         ArrayList closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId);
    }
}
