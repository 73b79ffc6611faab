package single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import reactive.SingleTask;

/**
 * Stand-in for RxJava 3's {@code Single.subscribeOn} under the shrunk name that the app's callers
 * use: subscribes to the upstream source on the scheduler.
 */
public final class SubscribeOnSingle<T> extends SingleTask<T> {

    public final SingleTask<T> upstream;
    public final Scheduler scheduler;

    public SubscribeOnSingle(SingleTask<T> upstream, Scheduler scheduler) {
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    protected Single<T> source() {
        return Single.<T>wrap(upstream::subscribe).subscribeOn(scheduler);
    }
}
