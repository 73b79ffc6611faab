package hj;

import io.reactivex.rxjava3.core.Scheduler;

/** Stand-in for RxJava 3's Scheduler type under its shrunk name: it holds the RxJava scheduler. */
public final class b_2 {
    public final Scheduler scheduler;

    public b_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
