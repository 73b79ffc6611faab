package io.sentry;

/** Stands in for Sentry's SentryLevel under the shrinker's copy of it: the levels of a log line. */
public enum m2_2 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
