package io.sentry;

/**
 * Stands in for Sentry's SentryTracer (a transaction being traced) under its obfuscated name.
 * Sentry sends nothing here: no tracer is ever started, so it only answers its name and ids.
 */
public abstract class r2_2 implements e0_2 {
}
