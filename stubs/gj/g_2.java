package gj;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Stand-in for RxJava 3's Single under its shrunk name: it holds the RxJava Single that does the
 * work; a(observer) subscribes the observer to it.
 */
public class g_2<T> {

    public final Single<T> single;

    public g_2(Single<T> single) {
        this.single = single;
    }

    public final void a(SingleObserver<? super T> observer) {
        single.subscribe(observer);
    }
}
