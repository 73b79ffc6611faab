package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

/**
 * Stand-in for ExoPlayer's Tracks (ExoPlayer is not served): c is the list of track groups, each
 * Group's d its TrackGroup. The stand-in player decodes nothing, so it reports none.
 */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks(ImmutableList.of());

    public final ImmutableList<Group> c;

    public Tracks(ImmutableList<Group> groups) {
        this.c = groups;
    }

    /** One group of tracks of a type. */
    public static final class Group {
        public final TrackGroup d;

        public Group(TrackGroup trackGroup) {
            this.d = trackGroup;
        }
    }
}
