package reactive.single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

import reactive.SingleTask;

/**
 * Stand-in for RxJava 3's {@code Single.doOnSuccess} under the shrunk name that the app's callers
 * use: hands the upstream source's value to the hook before passing it on.
 */
public final class SuccessHookSingle<T> extends SingleTask<T> {

    public final SingleTask<T> upstream;
    public final Consumer<? super T> onSuccess;

    public SuccessHookSingle(SingleTask<T> upstream, Consumer<? super T> onSuccess) {
        this.upstream = upstream;
        this.onSuccess = onSuccess;
    }

    @Override
    protected Single<T> source() {
        return Single.<T>wrap(upstream::subscribe).doOnSuccess(onSuccess);
    }
}
