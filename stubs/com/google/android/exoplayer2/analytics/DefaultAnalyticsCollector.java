package com.google.android.exoplayer2.analytics;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's analytics collector (ExoPlayer is not served): j0 is the current event
 * time, q0 queues an event with its flag, and h.e() sends the queue to sent.
 */
public class DefaultAnalyticsCollector {

    public static class a_2 {
        public final List<Object> a = new ArrayList<>();
        public final List<Object> sent = new ArrayList<>();

        public void e() {
            sent.addAll(a);
            a.clear();
        }
    }

    public final a_2 h = new a_2();

    public AnalyticsListener.EventTime j0() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }

    public void q0(AnalyticsListener.EventTime eventTime, int eventFlag, Object event) {
        h.a.add(event);
    }
}
