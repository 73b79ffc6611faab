package reactive;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import single.SubscribeOnSingle;

/**
 * Stand-in for RxJava 3's {@code Single} under the shrunk name that the app's callers use: a
 * one-value source that hands each subscription on to the RxJava Single that {@link #source()}
 * builds, so that RxJava does the scheduling and the delivery.
 */
public abstract class SingleTask<T> {

    /** The RxJava Single that does this source's work. */
    protected abstract Single<T> source();

    public final void subscribe(SingleObserver<? super T> observer) {
        source().subscribe(observer);
    }

    /** Runs the subscription, and so the work, on the given scheduler. */
    public final SubscribeOnSingle<T> subscribeOn(Scheduler scheduler) {
        return new SubscribeOnSingle<>(this, scheduler);
    }
}
