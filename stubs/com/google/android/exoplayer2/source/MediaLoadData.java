package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer's MediaLoadData (ExoPlayer is not served): what a load was for (data
 * type, track type). Reported to analytics listeners.
 */
public final class MediaLoadData {

    public final int dataType;
    public final int trackType;

    public MediaLoadData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
