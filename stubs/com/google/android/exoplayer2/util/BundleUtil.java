package com.google.android.exoplayer2.util;

import android.os.Bundle;
import android.os.IBinder;

/** Stand-in for ExoPlayer's BundleUtil (ExoPlayer is not served): a(bundle, key) is getBinder. */
public final class BundleUtil {

    private BundleUtil() {
    }

    public static IBinder a(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
