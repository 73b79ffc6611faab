package io.sentry.hints;

/** Stands in for Sentry's Retryable hint under its obfuscated name: c(retry) sets whether to retry. */
public interface f_2 {
    void c(boolean retry);
}
