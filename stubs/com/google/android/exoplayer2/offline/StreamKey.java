package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.Bundleable;

/**
 * Stand-in for ExoPlayer's StreamKey (ExoPlayer is not served): picks one stream of a media
 * item by period, group and stream index. f, g, h are their Bundle keys.
 */
public final class StreamKey implements Bundleable {

    public static final String f = Integer.toString(0, 36);
    public static final String g = Integer.toString(1, 36);
    public static final String h = Integer.toString(2, 36);

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
