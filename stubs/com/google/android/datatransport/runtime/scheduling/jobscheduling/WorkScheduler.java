package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Stand-in for Firebase transport's work scheduler: b(context, attempt) schedules an upload of a
 * context's events. Nothing is ever sent, so nothing is scheduled; it only counts the calls.
 */
public class WorkScheduler {
    public int scheduled;

    public void b(TransportContext context, int attemptNumber) {
        scheduled++;
    }
}
