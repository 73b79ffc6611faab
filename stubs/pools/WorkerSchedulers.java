package pools;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stand-in for RxJava 3's {@code Schedulers.io()} under the field name that the app reads. */
public final class WorkerSchedulers {

    public static final Scheduler io = Schedulers.io();
    /** The same scheduler, under the name the comment requests subscribe on. */
    public static final Scheduler background = io;

    private WorkerSchedulers() {
    }
}
