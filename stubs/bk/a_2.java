package bk;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Stands in for RxJava's CompositeDisposable under its obfuscated name: c adds, d clears. */
public final class a_2 {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void d() {
        disposables.clear();
    }

    public void dispose() {
        disposables.dispose();
    }
}
