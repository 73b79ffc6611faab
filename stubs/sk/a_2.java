package sk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stand-in for RxJava 3's Schedulers under another shrunk name: b is the IO scheduler. */
public final class a_2 {
    public static final Scheduler b = Schedulers.io();

    private a_2() {
    }
}
