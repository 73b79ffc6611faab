package single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import reactive.SingleTask;

/**
 * Stand-in for RxJava 3's {@code Single.observeOn} under the shrunk name that the app's callers
 * use: delivers the upstream source's value or error on the scheduler.
 */
public final class ObserveOnSingle<T> extends SingleTask<T> {

    public final SingleTask<T> upstream;
    public final Scheduler scheduler;

    public ObserveOnSingle(SingleTask<T> upstream, Scheduler scheduler) {
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    protected Single<T> source() {
        return Single.<T>wrap(upstream::subscribe).observeOn(scheduler);
    }
}
