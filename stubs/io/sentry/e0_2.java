package io.sentry;

import io.sentry.protocol.SentryId;

/**
 * Stands in for Sentry's ITransaction under its obfuscated name: a traced operation with its
 * event id and name; c() is its span context, whose field c is the trace id.
 */
public interface e0_2 {

    SentryId getEventId();

    String getName();

    SpanContext c();

    /** The span context of a transaction: c is the trace id. */
    final class SpanContext {
        public final SentryId c;

        public SpanContext(SentryId traceId) {
            this.c = traceId;
        }
    }
}
