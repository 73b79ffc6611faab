package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Stand-in for Firebase transport's client health metrics: dropped-event counts (d) and their
 * reset (a) are kept nowhere, as nothing is sent.
 */
public class ClientHealthMetricsStore {

    public void d(long count, LogEventDropped.Reason reason, String logSource) {
    }

    public void a() {
    }
}
