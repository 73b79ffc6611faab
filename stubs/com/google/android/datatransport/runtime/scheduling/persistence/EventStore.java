package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * Stand-in for Firebase transport's event store. Nothing is ever sent, so the store stays empty:
 * no context has pending events (y0), none has a next call time (H0), clean-up removes none (o).
 * Contexts are taken as plain objects.
 */
public class EventStore {

    public boolean y0(Object transportContext) {
        return false;
    }

    public long H0(Object transportContext) {
        return 0L;
    }

    public int o() {
        return 0;
    }

    /** The contexts that have stored events: none, as the store stays empty. */
    public Iterable<com.google.android.datatransport.runtime.TransportContext> i0() {
        return java.util.Collections.emptyList();
    }
}
