package executor;

import java.util.concurrent.Executor;

/** Stands in for androidx.arch.core's ArchTaskExecutor statics; hands on to the served one. */
public final class ArchTaskExecutor {

    public static final Executor sIOThreadExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
    public static final Executor sMainThreadExecutor = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();

    private ArchTaskExecutor() {
    }
}
