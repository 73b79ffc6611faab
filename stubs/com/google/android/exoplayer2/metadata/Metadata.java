package com.google.android.exoplayer2.metadata;

/** Stand-in for ExoPlayer's Metadata (ExoPlayer is not served): only the type that listeners receive. */
public final class Metadata {
}
