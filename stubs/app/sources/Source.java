package app.sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for RxJava 3's Observable under the name the download engine's callbacks use: it hands
 * each subscription on to the RxJava Observable it holds.
 */
public class Source<T> {

    public final Observable<T> observable;

    public Source(Observable<T> observable) {
        this.observable = observable;
    }

    public final void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }
}
