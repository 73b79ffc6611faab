package com.google.android.exoplayer2.audio;

/** Stand-in for ExoPlayer's AudioAttributes (ExoPlayer is not served): only the type that listeners receive. */
public final class AudioAttributes {
}
