package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxJava 3's {@code Schedulers.io()} under the field name that the player reads.
 */
public final class WorkSchedulers {

    public static final Scheduler io = Schedulers.io();

    private WorkSchedulers() {
    }
}
