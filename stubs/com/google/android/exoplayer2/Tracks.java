package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

/**
 * Stand-in for ExoPlayer's Tracks (ExoPlayer is not served): c is the list of track groups, each
 * Group's d its TrackGroup. The stand-in player decodes nothing, so it reports none.
 * FIELD_TRACK_GROUPS and the Group's h..k and CREATOR are the Bundle keys and creator that the
 * app's restoring dispatchers read (base-36 field numbers).
 */
public final class Tracks implements Bundleable {
    public static final Tracks EMPTY = new Tracks(ImmutableList.of());
    public static final String FIELD_TRACK_GROUPS = Integer.toString(0, 36);

    public final ImmutableList<Group> c;

    public Tracks(ImmutableList<Group> groups) {
        this.c = groups;
    }

    /** One group of tracks of a type, with each track's support and selection. */
    public static final class Group implements Bundleable {
        /** Bundle keys: h track group, i supports, j selected, k adaptive supported. */
        public static final String h = Integer.toString(0, 36);
        public static final String i = Integer.toString(1, 36);
        public static final String j = Integer.toString(3, 36);
        public static final String k = Integer.toString(4, 36);
        /** Rebuilds a group from its track group only; the stand-in decodes no tracks. */
        public static final Bundleable.Creator<Group> CREATOR = bundle -> new Group(TrackGroup.j.fromBundle(bundle.getBundle(h)));

        public final TrackGroup d;
        public boolean adaptiveSupported;
        public int[] trackSupport;
        public boolean[] trackSelected;

        public Group(TrackGroup trackGroup) {
            this.d = trackGroup;
            this.trackSupport = new int[trackGroup.c];
            this.trackSelected = new boolean[trackGroup.c];
        }

        public Group(TrackGroup trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.d = trackGroup;
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
        }
    }
}
