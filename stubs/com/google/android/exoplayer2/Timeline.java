package com.google.android.exoplayer2;

import android.os.IBinder;

import com.google.common.collect.ImmutableList;

/**
 * Stand-in for ExoPlayer's Timeline (ExoPlayer is not served): the type that listeners receive,
 * with the Window, Period and RemotableTimeline that the app's restoring dispatchers build. The
 * one-letter Bundle keys and creators are the shrinker's names; keys are base-36 field numbers.
 */
public class Timeline {

    /** Bundle keys: d windows, e periods, f shuffled window indices. */
    public static final String d = Integer.toString(0, 36);
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);

    /**
     * The values that a list binder carries. The stand-in player never ships timelines between
     * processes, so no binder holds a list: an absent or foreign binder gives an empty list.
     */
    public static <T extends Bundleable> ImmutableList<T> a(Bundleable.Creator<T> creator, IBinder binder) {
        return ImmutableList.of();
    }

    /** One window of the timeline: the item it shows, its times and flags. */
    public static final class Window implements Bundleable {
        /** The uid of the only window of a single-window timeline. */
        public static final Object u = new Object();
        public static final String w = Integer.toString(1, 36);
        public static final String x = Integer.toString(2, 36);
        public static final String y = Integer.toString(3, 36);
        public static final String z = Integer.toString(4, 36);
        public static final String A = Integer.toString(5, 36);
        public static final String B = Integer.toString(6, 36);
        public static final String C = Integer.toString(7, 36);
        public static final String D = Integer.toString(8, 36);
        public static final String E = Integer.toString(9, 36);
        public static final String F = Integer.toString(10, 36);
        public static final String G = Integer.toString(11, 36);
        public static final String H = Integer.toString(12, 36);
        public static final String I = Integer.toString(13, 36);
        /** Rebuilds a window from its item key only; the stand-in never ships windows. */
        public static final Bundleable.Creator<Window> J = bundle -> new Window();

        public Object uid;
        public MediaItem mediaItem = MediaItem.i;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public MediaItem.LiveConfiguration liveConfiguration;
        /** Whether the window is a placeholder until the real one is known. */
        public boolean n;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;

        /** Sets all the window's values at once (ExoPlayer's set), and returns the window. */
        public Window c(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.n = false;
            return this;
        }
    }

    /** One period of the timeline. */
    public static final class Period implements Bundleable {
        public static final Bundleable.Creator<Period> o = bundle -> new Period();
    }

    /** A timeline rebuilt from a Bundle: its windows, periods and shuffled window order. */
    public static final class RemotableTimeline extends Timeline implements Bundleable {
        public final ImmutableList windows;
        public final ImmutableList periods;
        public final int[] shuffledWindowIndices;

        public RemotableTimeline(ImmutableList windows, ImmutableList periods, int[] shuffledWindowIndices) {
            this.windows = windows;
            this.periods = periods;
            this.shuffledWindowIndices = shuffledWindowIndices;
        }
    }
}
