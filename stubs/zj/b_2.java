package zj;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stands in for RxAndroid's AndroidSchedulers under its obfuscated name: a() is the main thread. */
public final class b_2 {

    private b_2() {
    }

    public static Scheduler a() {
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
