package io.sentry.android.core;

import io.sentry.n2_2;

/**
 * Stands in for Sentry's activity lifecycle integration under its obfuscated name: q is its frame
 * metrics collector, f its options (null until it is registered).
 */
public final class c_2 {
    public final b_2 q = new b_2();
    public n2_2 f;
}
