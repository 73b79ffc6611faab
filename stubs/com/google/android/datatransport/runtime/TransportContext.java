package com.google.android.datatransport.runtime;

/**
 * Stand-in for Google's datatransport TransportContext (not served): names the backend that a
 * batch of events is for. Nothing is ever uploaded; the value is only passed around.
 */
public final class TransportContext {

    private final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}
