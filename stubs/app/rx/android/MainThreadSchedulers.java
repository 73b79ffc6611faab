package app.rx.android;

import io.reactivex.rxjava3.core.Scheduler;

import mainthread.MainThread;

/**
 * Stand-in for RxAndroid's {@code AndroidSchedulers.mainThread()} under the name the rating and
 * list listeners call: the main looper's scheduler of {@link MainThread}.
 */
public final class MainThreadSchedulers {

    private MainThreadSchedulers() {
    }

    public static Scheduler mainThread() {
        return MainThread.scheduler();
    }
}
