package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Stand-in for ExoPlayer's TrackSelectionParameters (ExoPlayer is not served): A maps a track
 * group to the indices of its overriding tracks, B holds the disabled track types.
 */
public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(ImmutableMap.of(), ImmutableSet.of());

    public final ImmutableMap<TrackGroup, ImmutableList<Integer>> A;
    public final ImmutableSet<Integer> B;

    public TrackSelectionParameters(ImmutableMap<TrackGroup, ImmutableList<Integer>> overrides, ImmutableSet<Integer> disabledTrackTypes) {
        this.A = overrides;
        this.B = disabledTrackTypes;
    }
}
