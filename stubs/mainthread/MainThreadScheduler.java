package mainthread;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stand-in for RxAndroid's {@code AndroidSchedulers.mainThread()} under the name the click
 * listeners call: hands on to {@link MainThread#scheduler()}.
 */
public final class MainThreadScheduler {

    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return MainThread.scheduler();
    }
}
