package app.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxJava 3's {@code Schedulers.io()} under the two field names the episode list and
 * the movie report dialog read.
 */
public final class AppSchedulers {

    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler io = IO;

    private AppSchedulers() {
    }
}
