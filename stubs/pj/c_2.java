package pj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

/** Stand-in for RxJava's ObservableFilter under its shrunk name: keeps the items the test passes. */
public final class c_2 extends Observable<Object> {

    private final Observable<Object> source;

    @SuppressWarnings("unchecked")
    public c_2(ObservableSource<?> upstream, Predicate<?> predicate) {
        source = Observable.wrap((ObservableSource<Object>) upstream).filter((Predicate<Object>) predicate);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
