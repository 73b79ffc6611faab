package pj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** Stand-in for RxJava's ObservableMap under its shrunk name: maps each item. */
public final class i_2 extends Observable<Object> {

    private final Observable<Object> source;

    @SuppressWarnings("unchecked")
    public i_2(ObservableSource<?> upstream, Function<?, ?> mapper) {
        source = Observable.wrap((ObservableSource<Object>) upstream).map((Function<Object, Object>) mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
