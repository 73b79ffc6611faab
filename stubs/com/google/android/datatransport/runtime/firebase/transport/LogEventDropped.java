package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for Firebase transport's dropped-event record: only its reasons are used. */
public final class LogEventDropped {

    private LogEventDropped() {
    }

    /** Why events were dropped (the SDK's own spelling kept). */
    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
