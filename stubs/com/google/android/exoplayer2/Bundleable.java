package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Stand-in for ExoPlayer's Bundleable (ExoPlayer is not served): a value that can be rebuilt
 * from a Bundle by its Creator.
 */
public interface Bundleable {

    /** Rebuilds a value from the Bundle it was written to. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
