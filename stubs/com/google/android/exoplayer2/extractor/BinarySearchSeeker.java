package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's BinarySearchSeeker (ExoPlayer is not served): only the converter
 * type that turns a seek time into the value searched for.
 */
public abstract class BinarySearchSeeker {

    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
