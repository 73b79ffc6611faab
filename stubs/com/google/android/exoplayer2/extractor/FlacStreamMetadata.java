package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's FlacStreamMetadata (ExoPlayer is not served): e is the sample rate
 * and j the total number of samples (0 when unknown), as the app's seek converter reads them.
 */
public final class FlacStreamMetadata {

    public final int e;
    public final long j;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
