package ak;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stands in for RxJava's Observer under its obfuscated name: a is onSubscribe, b is onNext.
 * It is a real Observer, so the chains of {@link h_2} deliver to it.
 */
public interface j_2 extends Observer<Object> {

    void a(bk.b_2 disposable);

    void b(Object value);

    @Override
    default void onSubscribe(Disposable disposable) {
        a(bk.b_2.of(disposable));
    }

    @Override
    default void onNext(Object value) {
        b(value);
    }
}
