package io.sentry.android.core;

import io.sentry.h1_2;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Stands in for Sentry's Android transaction profiler under its obfuscated name: the state that
 * the app's "start profiling" case reads and writes. Fields, as the code uses them: g options,
 * k initialised, a sampling interval (µs), c traces folder, b trace file, l running count,
 * n the ANR processor, m its listener id, d the time-out task, i and j the start times, o the
 * profiled transaction, p, q, r, s the sample buffers. With the default options profiling stays
 * off, so the trace fields keep their initial values.
 */
public final class j_2 {

    public final SentryAndroidOptions g;
    public boolean k;
    public int a;
    public File c;
    public File b;
    public int l;
    public final AnrProcessor n = new AnrProcessor();
    public String m;
    public Future<?> d;
    public long i;
    public long j;
    public h1_2 o;
    public final ArrayDeque<Object> p = new ArrayDeque<>();
    public final ArrayDeque<Object> q = new ArrayDeque<>();
    public final ArrayDeque<Object> r = new ArrayDeque<>();
    public final List<Object> s = new ArrayList<>();

    public j_2(SentryAndroidOptions options) {
        this.g = options;
    }

    /**
     * The ANR event processor: i tells whether listeners may register, h holds them by id, and
     * b() starts watching once one is added.
     */
    public static final class AnrProcessor {
        public boolean i;
        public final Map<String, Object> h = new HashMap<>();
        public boolean watching;

        public void b() {
            watching = true;
        }
    }
}
