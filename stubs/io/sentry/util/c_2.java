package io.sentry.util;

/**
 * Stands in for Sentry's HintUtils under its obfuscated name: a_2 is its SentryConsumer, which
 * takes a hint of the type it expects (accept).
 */
public final class c_2 {

    public interface a_2 {
        void accept(Object hint);
    }
}
