package sj;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

/**
 * Stand-in for RxJava 3's Single under another shrunk name, the type the download engine's
 * repository hands out: d(scheduler) is subscribeOn.
 */
public class g_2<T> extends gj.g_2<T> {

    public g_2(Single<T> single) {
        super(single);
    }

    public final g_2<T> d(Scheduler scheduler) {
        return new g_2<>(single.subscribeOn(scheduler));
    }
}
