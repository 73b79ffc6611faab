package io.sentry.hints;

/** Stands in for Sentry's Resettable hint under its obfuscated name: reset() clears its state. */
public interface e_2 {
    void reset();
}
