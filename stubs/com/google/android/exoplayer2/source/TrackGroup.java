package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Bundleable;

/**
 * Stand-in for ExoPlayer's TrackGroup (ExoPlayer is not served): e is its track type
 * (C.TRACK_TYPE_*), c its number of tracks (none: the stand-in decodes nothing). j rebuilds a
 * group from the track type stored under key 1.
 */
public final class TrackGroup implements Bundleable {
    public static final Bundleable.Creator<TrackGroup> j = bundle -> new TrackGroup(bundle.getInt(Integer.toString(1, 36), -1));

    public final int e;
    public final int c = 0;

    public TrackGroup(int trackType) {
        this.e = trackType;
    }
}
