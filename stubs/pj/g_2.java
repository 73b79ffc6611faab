package pj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** Stand-in for RxJava's ObservableFromIterable under its shrunk name: emits the list's items. */
public final class g_2 extends Observable<Object> {

    private final Observable<Object> source;

    @SuppressWarnings("unchecked")
    public g_2(Iterable<?> items) {
        source = Observable.fromIterable((Iterable<Object>) items);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
