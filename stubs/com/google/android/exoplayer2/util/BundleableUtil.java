package com.google.android.exoplayer2.util;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Stand-in for ExoPlayer's BundleableUtil (ExoPlayer is not served): rebuilds a list of values
 * from their Bundles, in order, through the values' Creator. a(...) is fromBundleList under the
 * shrinker's name.
 */
public final class BundleableUtil {

    private BundleableUtil() {
    }

    public static <T extends Bundleable> ImmutableList<T> fromBundleList(Bundleable.Creator<T> creator, List<Bundle> bundles) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (Bundle bundle : bundles) {
            builder.add(creator.fromBundle(bundle));
        }
        return builder.build();
    }

    public static <T extends Bundleable> ImmutableList<T> a(Bundleable.Creator<T> creator, List<Bundle> bundles) {
        return fromBundleList(creator, bundles);
    }
}
