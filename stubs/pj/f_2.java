package pj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for RxJava's ObservableFlattenIterable under its shrunk name: each upstream item is a
 * list whose entries are emitted one by one. The buffer size is RxJava's own concern.
 */
public final class f_2 extends Observable<Object> {

    private final Observable<Object> source;

    @SuppressWarnings("unchecked")
    public f_2(ObservableSource<?> upstream, int bufferSize) {
        source = Observable.wrap((ObservableSource<Object>) upstream).flatMapIterable(list -> (Iterable<Object>) list);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
