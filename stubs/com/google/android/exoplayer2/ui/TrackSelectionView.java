package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for ExoPlayer's TrackSelectionView (ExoPlayer is not served): its override filter. */
public final class TrackSelectionView {

    /**
     * Keeps the overrides whose group is one of groups; without allowMultipleOverrides only the
     * first kept one stays.
     */
    public static <T> Map<TrackGroup, T> a(Map<TrackGroup, T> overrides, boolean allowMultipleOverrides, List<Tracks.Group> groups) {
        Map<TrackGroup, T> kept = new HashMap<>();
        for (Tracks.Group group : groups) {
            T override = overrides.get(group.d);
            if (override != null && (allowMultipleOverrides || kept.isEmpty())) {
                kept.put(group.d, override);
            }
        }
        return kept;
    }

    private TrackSelectionView() {
    }
}
