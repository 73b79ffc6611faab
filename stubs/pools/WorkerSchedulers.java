package pools;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stand-in for RxJava 3's {@code Schedulers.io()} under the field name that the app reads. */
public final class WorkerSchedulers {

    public static final Scheduler io = Schedulers.io();

    private WorkerSchedulers() {
    }
}
