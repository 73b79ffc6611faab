package io.sentry.transport;

/**
 * Stands in for Sentry's TransportResult under its obfuscated name: a() tells whether the
 * envelope was sent. With no DSN nothing is sent, so a result is a failure unless made otherwise.
 */
public final class n_2 {
    private final boolean success;

    public n_2(boolean success) {
        this.success = success;
    }

    public boolean a() {
        return success;
    }
}
