package androidx.activity;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the shrinker's outline of RxAndroid's {@code observeOn(AndroidSchedulers.mainThread())}:
 * {@link #d} delivers the chain's results on the main thread, through RxJava's scheduler over the
 * main looper's handler.
 */
public final class f_2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private f_2() {
    }

    public static <T> Observable<T> d(Observable<T> source) {
        return source.observeOn(Schedulers.from(MAIN::post));
    }

    /** The same, for a chain under the obfuscated Observable's name; it stays under that name. */
    public static <T> ak.h_2<T> d(ak.h_2<T> source) {
        return source.e(Schedulers.from(MAIN::post));
    }

    /** The outlined null check: throws NullPointerException when the value is null. */
    public static void h(Object value) {
        value.getClass();
    }

    /** The id of the queue item that follows position index by offset, for inserting before it. */
    public static int c(int index, int offset, queue.QueueManager queueManager) {
        return queueManager.queueItems.get(index + offset).getItemId();
    }
}
