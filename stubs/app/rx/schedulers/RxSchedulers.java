package app.rx.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxJava 3's {@code Schedulers.io()} and {@code Schedulers.computation()} under the
 * field names that the rating and list listeners read.
 */
public final class RxSchedulers {

    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler COMPUTATION = Schedulers.computation();

    private RxSchedulers() {
    }
}
