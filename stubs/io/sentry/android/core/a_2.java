package io.sentry.android.core;

/**
 * Stands in for Sentry's activity lifecycle integration callbacks under their obfuscated name:
 * a_3 is told when a transaction of an activity finishes (b(transaction) of h3_2).
 */
public final class a_2 {

    public interface a_3 extends io.sentry.h3_2 {
    }
}
