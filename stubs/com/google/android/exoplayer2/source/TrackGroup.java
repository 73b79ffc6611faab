package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's TrackGroup (ExoPlayer is not served): e is its track type (C.TRACK_TYPE_*). */
public final class TrackGroup {
    public final int e;

    public TrackGroup(int trackType) {
        this.e = trackType;
    }
}
