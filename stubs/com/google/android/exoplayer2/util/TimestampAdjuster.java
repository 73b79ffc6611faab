package com.google.android.exoplayer2.util;

/**
 * Stand-in for ExoPlayer's TimestampAdjuster (ExoPlayer is not served): the offset that makes
 * a stream's timestamps start at its first sample time.
 */
public final class TimestampAdjuster {

    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
