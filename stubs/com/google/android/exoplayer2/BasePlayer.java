package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's BasePlayer (ExoPlayer is not served): seeks within the current item,
 * and D() tells whether the current item can be seeked, which a loaded item can here since the
 * stand-in plays from its own clock.
 */
public abstract class BasePlayer implements Player {

    public final void seekTo(long positionMs) {
        seekTo(b0(), positionMs);
    }

    @Override
    public final void j(long positionMs) {
        seekTo(b0(), positionMs);
    }

    public final boolean D() {
        return getCurrentMediaItem() != null;
    }
}
