package single;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

import reactive.SingleTask;

/**
 * Stand-in for RxJava 3's {@code Single.fromCallable} under the shrunk name that the app's callers
 * use: each subscription calls the callable once and emits its result, or its exception as the
 * error.
 */
public final class CallableSingle<T> extends SingleTask<T> {

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected Single<T> source() {
        return Single.fromCallable(callable);
    }
}
