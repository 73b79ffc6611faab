package ik;

import io.reactivex.rxjava3.core.Observable;

/** Stands in for an RxJava observable under its obfuscated name: the chain a, as it was handed out. */
public final class b_2 {

    public final Observable<Object> a;

    public b_2(Observable<Object> source) {
        this.a = source;
    }

    /** Subscribes the observer to the chain. */
    public void subscribe(io.reactivex.rxjava3.core.Observer<Object> observer) {
        a.subscribe(observer);
    }
}
