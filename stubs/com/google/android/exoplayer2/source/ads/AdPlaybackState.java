package com.google.android.exoplayer2.source.ads;

import android.net.Uri;

import com.google.android.exoplayer2.Bundleable;

/**
 * Stand-in for ExoPlayer's AdPlaybackState (ExoPlayer is not served): the ad groups' times, and,
 * when rebuilt from a Bundle, the groups themselves with the content's resume position and
 * duration. k..n are the shrinker's names of its Bundle keys (base-36 field numbers).
 */
public final class AdPlaybackState implements Bundleable {
    public final long[] adGroupTimesUs;

    public AdPlaybackState(long... adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }

    /** Bundle keys: k ad groups, l resume position, m content duration, n removed group count. */
    public static final String k = Integer.toString(1, 36);
    public static final String l = Integer.toString(2, 36);
    public static final String m = Integer.toString(3, 36);
    public static final String n = Integer.toString(4, 36);

    public AdGroup[] adGroups = new AdGroup[0];
    public Object adsId;
    public long adResumePositionUs;
    public long contentDurationUs;
    public int removedAdGroupCount;

    /** A state of the given groups; the group times are read from the groups. */
    public AdPlaybackState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this(timesOf(adGroups));
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    private static long[] timesOf(AdGroup[] groups) {
        long[] times = new long[groups.length];
        for (int i = 0; i < groups.length; i++) {
            times[i] = groups[i].timeUs;
        }
        return times;
    }

    /** One group of ads at a time in the content: its ads' states, addresses and durations. */
    public static final class AdGroup implements Bundleable {
        /** Bundle keys: k time, l count, m uris, n states, o durations, p resume offset, q server-side, r original count. */
        public static final String k = Integer.toString(0, 36);
        public static final String l = Integer.toString(1, 36);
        public static final String m = Integer.toString(2, 36);
        public static final String n = Integer.toString(3, 36);
        public static final String o = Integer.toString(4, 36);
        public static final String p = Integer.toString(5, 36);
        public static final String q = Integer.toString(6, 36);
        public static final String r = Integer.toString(7, 36);
        /** Rebuilds a group's time and count; the stand-in plays no ads. */
        public static final Bundleable.Creator<AdGroup> s = bundle -> new AdGroup(bundle.getLong(k), bundle.getInt(l), bundle.getInt(r),
                new int[0], new Uri[0], new long[0], bundle.getLong(p), bundle.getBoolean(q));

        public final long timeUs;
        public final int count;
        public final int originalCount;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.originalCount = originalCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }
    }
}
