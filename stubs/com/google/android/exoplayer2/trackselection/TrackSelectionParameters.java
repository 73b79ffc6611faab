package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Stand-in for ExoPlayer's TrackSelectionParameters (ExoPlayer is not served): A maps a track
 * group to the indices of its overriding tracks, B holds the disabled track types. C is the
 * default (the shrinker's name of DEFAULT); a Builder made from a Bundle reads the disabled
 * track types stored under key 24 (base 36), as ExoPlayer writes them.
 */
public final class TrackSelectionParameters implements Bundleable {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(ImmutableMap.of(), ImmutableSet.of());
    public static final TrackSelectionParameters C = DEFAULT;

    public final ImmutableMap<TrackGroup, ImmutableList<Integer>> A;
    public final ImmutableSet<Integer> B;

    public TrackSelectionParameters(ImmutableMap<TrackGroup, ImmutableList<Integer>> overrides, ImmutableSet<Integer> disabledTrackTypes) {
        this.A = overrides;
        this.B = disabledTrackTypes;
    }

    public TrackSelectionParameters(Builder builder) {
        this(ImmutableMap.of(), builder.disabledTrackTypes);
    }

    /** Builds parameters from a Bundle; overrides are not kept there by the stand-in. */
    public static final class Builder {
        ImmutableSet<Integer> disabledTrackTypes = ImmutableSet.of();

        public Builder(Bundle bundle) {
            int[] disabled = bundle.getIntArray(Integer.toString(24, 36));
            if (disabled != null) {
                ImmutableSet.Builder<Integer> set = ImmutableSet.builder();
                for (int type : disabled) {
                    set.add(type);
                }
                disabledTrackTypes = set.build();
            }
        }
    }
}
