package io.sentry.android.core;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for a Sentry Android callback under its obfuscated name (Sentry sends nothing here):
 * a.a is the integration whose e flushes, which here only counts.
 */
public class b_2 {

    public static class c_2 {
        public int b;

        public void e() {
            b++;
        }
    }

    public static class d_2 {
        public final c_2 a = new c_2();
    }

    public final d_2 a = new d_2();

    /** The frame counts of each activity when its counting began. */
    public final Map<Object, a_2> d = new WeakHashMap<>();

    /** The frame measurements stored per transaction id. */
    public final Map<Object, Map<String, io.sentry.protocol.g_2>> c = new ConcurrentHashMap<>();

    /** Whether frame metrics can be collected: the stand-in counts no frames, so never. */
    public boolean c() {
        return false;
    }

    /** Runs a step of the collector (on the main thread in Sentry; here at once). */
    public void d(Runnable step, String taskName) {
        step.run();
    }

    /** The current total, slow and frozen frame counts, or null when none are counted. */
    public a_2 b() {
        return null;
    }

    /** Counts of frames: a total, b slow, c frozen. */
    public static final class a_2 {
        public final int a;
        public final int b;
        public final int c;

        public a_2(int total, int slow, int frozen) {
            this.a = total;
            this.b = slow;
            this.c = frozen;
        }
    }
}
