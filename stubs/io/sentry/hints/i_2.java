package io.sentry.hints;

/** Stands in for Sentry's SubmissionResult hint under its obfuscated name: b(success) reports a send. */
public interface i_2 {
    void b(boolean success);
}
