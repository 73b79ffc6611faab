package coroutines;

import java.util.concurrent.Executor;

/** Stands in for kotlinx.coroutines' CoroutineDispatcher made from an executor: runs work on it. */
public final class CoroutineDispatcher {

    public final Executor executor;

    CoroutineDispatcher(Executor executor) {
        this.executor = executor;
    }
}
