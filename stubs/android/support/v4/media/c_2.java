package android.support.v4.media;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;

import completable.SubscribeOnCompletable;

/**
 * Stand-in for RxJava 3's {@code Completable} under its shrunk name: a source that only completes
 * or fails, handing each subscription on to the RxJava Completable that {@link #source()} builds.
 * Shrunk names: I0 is subscribeOn, G0 is subscribe.
 */
public abstract class c_2 {

    /** The RxJava Completable that does this source's work. */
    protected abstract Completable source();

    public final SubscribeOnCompletable I0(Scheduler scheduler) {
        return new SubscribeOnCompletable(this, scheduler);
    }

    public final void G0(CompletableObserver observer) {
        source().subscribe(observer);
    }
}
