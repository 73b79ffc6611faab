package mainloop;

import io.reactivex.rxjava3.core.Scheduler;

import mainthread.MainThread;

/**
 * Stand-in for RxAndroid's {@code AndroidSchedulers.mainThread()} under the name that the logout
 * reads: hands on to {@link MainThread#scheduler()}.
 */
public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return MainThread.scheduler();
    }
}
