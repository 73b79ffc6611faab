package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's TrackOutput (ExoPlayer is not served): where an extractor writes a
 * track's samples. Nothing is written under the stand-in.
 */
public interface TrackOutput {
}
