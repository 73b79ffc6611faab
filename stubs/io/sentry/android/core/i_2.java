package io.sentry.android.core;

/**
 * Stands in for Sentry's "ANR seen while profiling" listener under its obfuscated name: it
 * belongs to one profiler (j_2). No ANR is ever reported under the stand-in.
 */
public final class i_2 {

    public final j_2 profiler;

    public i_2(j_2 profiler) {
        this.profiler = profiler;
    }
}
