package coroutines;

import java.util.concurrent.Executor;

/** Stands in for kotlinx.coroutines' {@code Executor.asCoroutineDispatcher()}. */
public final class DataSourceFactory {

    private DataSourceFactory() {
    }

    public static CoroutineDispatcher create(Executor executor) {
        return new CoroutineDispatcher(executor);
    }
}
