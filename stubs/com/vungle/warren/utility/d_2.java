package com.vungle.warren.utility;

import dagger.internal.Preconditions;

/**
 * Stand-in for the shrunk name of dagger.internal.Preconditions under which the graph's providers
 * check what they provide: {@link #i} fails on null, as dagger's checkNotNullFromProvides does.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T> T i(T provided) {
        return Preconditions.checkNotNullFromProvides(provided);
    }

    /** Whether a text is set: not null and not empty (the bookmark filter's test of a path). */
    public static boolean y(String text) {
        return text != null && !text.isEmpty();
    }
}
