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

    /**
     * A helper the shrinker merged into this class: whether a download's status code is final,
     * that is finished (2xx) or failed (4xx, 5xx); 1xx codes are still running or waiting.
     */
    public static boolean A(int status) {
        return status >= 200 && status < 600;
    }

    /** Whether a text is set: not null and not empty (the bookmark filter's test of a path). */
    public static boolean y(String text) {
        return text != null && !text.isEmpty();
    }
}
