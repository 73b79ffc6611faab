package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stand-in for RxJava 3's {@code Schedulers.io()} under the field name that the view models read.
 */
public final class Schedulers {

    public static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
