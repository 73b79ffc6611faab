package zj;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stands in for RxAndroid's AndroidSchedulers under the name the player's genre spinners import:
 * a() (and get()) is the main thread's scheduler, as in {@link b_2#a()}.
 */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Scheduler a() {
        return b_2.a();
    }

    public static Scheduler get() {
        return b_2.a();
    }
}
