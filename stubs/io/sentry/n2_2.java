package io.sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stands in for Sentry's SentryOptions under its obfuscated name, with Sentry's defaults: no
 * DSN, so nothing is ever sent; profiling off; a logger that writes nothing (Sentry's no-op
 * logger when debug is off). getLogger().c(...) is log(...) under the shrinker's name.
 */
public class n2_2 {

    private final Logger logger = new Logger();
    private final Executor executorService = new Executor();
    private String profilingTracesDirPath;
    private boolean profilingEnabled;
    private int profilingTracesHz = 101;

    public Logger getLogger() {
        return logger;
    }

    public Executor getExecutorService() {
        return executorService;
    }

    public String getProfilingTracesDirPath() {
        return profilingTracesDirPath;
    }

    public boolean isProfilingEnabled() {
        return profilingEnabled;
    }

    public int getProfilingTracesHz() {
        return profilingTracesHz;
    }

    /** Sentry's logger with debug off: it writes nothing. */
    public static final class Logger implements ILogger {

        @Override
        public void log(SentryLevel level, String message, Object... args) {
        }

        @Override
        public void log(SentryLevel level, String message, Throwable throwable) {
        }

        @Override
        public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        }

        @Override
        public boolean isEnabled(SentryLevel level) {
            return false;
        }

        /** log(level, message, args) under its obfuscated name; the level may be the shrinker's copy. */
        public void c(Object level, String message, Object... args) {
        }
    }

    /** Sentry's background executor: a(task) runs the task on its own thread. */
    public static final class Executor {
        private ExecutorService service;

        public synchronized Future<?> a(Runnable task) {
            if (service == null) {
                service = Executors.newSingleThreadExecutor(r -> {
                    Thread thread = new Thread(r, "SentryExecutorServiceThreadFactory");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            return service.submit(task);
        }
    }
}
