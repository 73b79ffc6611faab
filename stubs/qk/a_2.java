package qk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stands in for RxJava's Schedulers under its obfuscated name: c is the IO scheduler. */
public final class a_2 {
    public static final Scheduler c = Schedulers.io();

    private a_2() {
    }
}
