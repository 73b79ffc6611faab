package io.sentry.hints;

/**
 * Stands in for Sentry's Flushable hint under its obfuscated name: d() waits for the envelope's
 * submission and tells whether it ended in time.
 */
public interface d_2 {
    boolean d();
}
