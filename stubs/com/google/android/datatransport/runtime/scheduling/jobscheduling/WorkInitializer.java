package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Stand-in for Firebase transport's work initializer: at start it reschedules the upload of every
 * context with stored events (b the store, c the scheduler, d the guard the step runs under).
 */
public class WorkInitializer {
    public final EventStore b = new EventStore();
    public final WorkScheduler c = new WorkScheduler();
    public final SynchronizationGuard d = new SynchronizationGuard() {
    };
}
