package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/**
 * Stand-in for Firebase's executors registrar (Firebase is not served): b lazily makes the one
 * scheduled executor that Firebase components share, on a daemon thread.
 */
public final class ExecutorsRegistrar {

    public static final Supplier<Object> b = new Supplier<Object>() {
        private ScheduledExecutorService executor;

        @Override
        public synchronized Object get() {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread t = new Thread(r, "Firebase Scheduler");
                    t.setDaemon(true);
                    return t;
                });
            }
            return executor;
        }
    };

    private ExecutorsRegistrar() {
    }

    /** The same shared executor under the name the app's component factory reads. */
    public static final Supplier<Object> a = b;
}
