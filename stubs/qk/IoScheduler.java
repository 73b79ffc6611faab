package qk;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stands in for RxJava's Schedulers under the name the player's genre spinners import: b is the IO
 * scheduler (the same one as {@link a_2#b}); INSTANCE is that scheduler too.
 */
public final class IoScheduler {
    public static final Scheduler b = a_2.b;
    public static final Scheduler INSTANCE = b;

    private IoScheduler() {
    }
}
