package com.google.android.exoplayer2.drm;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer's DrmSessionEventListener (ExoPlayer is not served). P(windowIndex,
 * mediaPeriodId) is "DRM session released" under the shrinker's name. The EventDispatcher is
 * bound to one window (a) and media period (b, null for the whole window); its b() tells every
 * added listener that the session was released.
 */
public interface DrmSessionEventListener {

    default void P(int windowIndex, Object mediaPeriodId) {
    }

    final class EventDispatcher {
        public final int a;
        public final Object b;
        public final CopyOnWriteArrayList<DrmSessionEventListener> listeners = new CopyOnWriteArrayList<>();

        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        public void b() {
            for (DrmSessionEventListener listener : listeners) {
                listener.P(a, b);
            }
        }
    }
}
