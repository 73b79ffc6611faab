package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's SimpleBasePlayer (ExoPlayer is not served): only the position
 * supplier type that a shrunk class implements is named; nothing calls its members.
 */
public abstract class SimpleBasePlayer {

    public interface PositionSupplier {
    }
}
