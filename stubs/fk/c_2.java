package fk;

import io.reactivex.rxjava3.disposables.Disposable;

/** Stands in for RxJava's callback completable observer under its obfuscated name: the handle of a subscription. */
public final class c_2 implements bk.b_2 {

    private final Disposable disposable;

    public c_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
