package com.appnext.base;

import android.content.Context;

/** Stand-in for Appnext's set-up (an ad network, not rebuilt): there is nothing to set up, so init is done at once. */
public final class Appnext {
    public static void init(Context context) {
    }

    private Appnext() {
    }
}
