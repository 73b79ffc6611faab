package pj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for RxJava's ObservableToList under its shrunk name: collects every item into one
 * list; e() gives the list as an Observable of that one list.
 */
public final class m_2 extends Observable<Object> {

    private final Observable<Object> source;

    @SuppressWarnings("unchecked")
    public m_2(ObservableSource<?> upstream) {
        source = Observable.wrap((ObservableSource<Object>) upstream);
    }

    /** The collected list, as a one-item Observable. */
    public Observable<Object> e() {
        return source.toList().toObservable().map(list -> (Object) list);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
