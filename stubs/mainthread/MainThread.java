package mainthread;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxAndroid's {@code AndroidSchedulers.mainThread()}: RxJava's scheduler over the main
 * looper's handler.
 */
public final class MainThread {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static Scheduler scheduler() {
        return Schedulers.from(MAIN::post);
    }
}
