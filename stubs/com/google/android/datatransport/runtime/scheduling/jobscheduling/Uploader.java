package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Stand-in for Firebase transport's uploader: its event store (c) and health metrics (i), both
 * empty, as nothing is sent.
 */
public class Uploader {

    public final EventStore c = new EventStore();
    public final ClientHealthMetricsStore i = new ClientHealthMetricsStore();
}
