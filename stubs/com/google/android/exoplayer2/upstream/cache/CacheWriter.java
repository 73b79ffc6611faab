package com.google.android.exoplayer2.upstream.cache;

/**
 * Stand-in for ExoPlayer's CacheWriter (ExoPlayer is not served): only the listener type of its
 * progress; nothing is cached.
 */
public final class CacheWriter {

    public interface ProgressListener {
    }
}
