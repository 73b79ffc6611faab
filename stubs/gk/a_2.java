package gk;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

/**
 * Stands in for RxJava's Completable.fromAction under its obfuscated name: d is subscribeOn,
 * a subscribes and hands back the subscription.
 */
public final class a_2 {

    public final Completable completable;

    public a_2(Action action) {
        this(Completable.fromAction(action));
    }

    private a_2(Completable completable) {
        this.completable = completable;
    }

    public a_2 d(Scheduler scheduler) {
        return new a_2(completable.subscribeOn(scheduler));
    }

    public fk.c_2 a() {
        return new fk.c_2(completable.subscribe());
    }
}
