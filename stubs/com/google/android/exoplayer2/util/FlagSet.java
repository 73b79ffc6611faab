package com.google.android.exoplayer2.util;

import android.util.SparseBooleanArray;

/**
 * Stand-in for ExoPlayer's FlagSet (ExoPlayer is not served): the set of event flags raised
 * together, handed to an IterationFinishedEvent.
 */
public final class FlagSet {

    private final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }
}
