package bk;

import io.reactivex.rxjava3.disposables.Disposable;

/** Stands in for RxJava's Disposable under its obfuscated name. */
public interface b_2 extends Disposable {

    /** A real Disposable under this name. */
    static b_2 of(Disposable disposable) {
        return disposable instanceof b_2 ? (b_2) disposable : new fk.c_2(disposable);
    }
}
