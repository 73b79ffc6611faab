package com.google.android.exoplayer2.analytics;

/** Stand-in for ExoPlayer's analytics listener (ExoPlayer is not served): its event time. */
public interface AnalyticsListener {

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
