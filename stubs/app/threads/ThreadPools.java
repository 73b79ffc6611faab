package app.threads;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxJava 3's Schedulers under the name the download engine's callbacks import:
 * BACKGROUND is the IO scheduler.
 */
public final class ThreadPools {
    public static final Scheduler BACKGROUND = Schedulers.io();

    private ThreadPools() {
    }
}
