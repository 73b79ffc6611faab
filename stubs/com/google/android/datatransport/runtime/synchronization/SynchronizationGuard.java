package com.google.android.datatransport.runtime.synchronization;

/**
 * Stand-in for Firebase transport's synchronization guard: only its critical-section type is used,
 * by the app's merged dispatchers (shrunk name: i runs the section).
 */
public interface SynchronizationGuard {

    /** Work run under the guard, giving a value. */
    interface CriticalSection<T> {
        T i();
    }

    /** Runs a critical section under the guard and gives its value (no other process shares it here). */
    default <T> T e(CriticalSection<T> section) {
        return section.i();
    }
}
