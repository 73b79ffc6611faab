package ak;

import io.reactivex.rxjava3.core.Scheduler;

/** Stands in for RxJava's Scheduler under its obfuscated name: it hands its work to a real one. */
public final class k_2 extends Scheduler {

    public final Scheduler scheduler;

    public k_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
