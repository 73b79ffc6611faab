package io.sentry;

/**
 * Stands in for Sentry's Scope under its obfuscated name: b is its current transaction, guarded
 * by the lock n; a() clears it. d is its user.
 */
public final class j1_2 {
    public final Object n = new Object();
    public e0_2 b;
    /** The scope's current user, read by the app's scope callback. */
    public Object d;

    public void a() {
        synchronized (n) {
            b = null;
        }
    }
}
