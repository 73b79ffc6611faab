package app.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxJava 3's io scheduler under the name the report request subscribes on.
 */
public final class IoScheduler {

    public static final Scheduler DEFAULT = Schedulers.io();

    private IoScheduler() {
    }
}
