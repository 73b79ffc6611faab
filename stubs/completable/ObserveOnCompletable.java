package completable;

import android.support.v4.media.c_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stand-in for RxJava 3's {@code Completable.observeOn} under the name the app's callers use:
 * reports the upstream source's completion or error on the scheduler.
 */
public final class ObserveOnCompletable extends c_2 {

    public final c_2 upstream;
    public final Scheduler scheduler;

    public ObserveOnCompletable(c_2 upstream, Scheduler scheduler) {
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    protected Completable source() {
        return Completable.wrap(upstream::G0).observeOn(scheduler);
    }
}
