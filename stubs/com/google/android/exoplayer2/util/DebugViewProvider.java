package com.google.android.exoplayer2.util;

/**
 * Stand-in for ExoPlayer's DebugViewProvider (ExoPlayer is not served): only the type; the
 * stand-in player draws no debug preview.
 */
public interface DebugViewProvider {
}
