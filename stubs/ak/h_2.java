package ak;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stands in for RxJava's Observable under its obfuscated name: an Observable over a real one,
 * with g as subscribeOn, e as observeOn and c as subscribe. The API service hands out plain
 * Observables; {@link #of} puts one under this name.
 */
public final class h_2<T> extends Observable<T> {

    public final Observable<T> source;

    public h_2(Observable<T> source) {
        this.source = source;
    }

    public static <T> h_2<T> of(Observable<T> source) {
        return source instanceof h_2 ? (h_2<T>) source : new h_2<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public h_2<T> g(Scheduler scheduler) {
        return new h_2<>(source.subscribeOn(scheduler));
    }

    public h_2<T> e(Scheduler scheduler) {
        return new h_2<>(source.observeOn(scheduler));
    }

    public void c(Observer<? super T> observer) {
        subscribe(observer);
    }
}
