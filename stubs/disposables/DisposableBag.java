package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for RxJava 3's CompositeDisposable under the name that the player uses: it hands on to
 * the real one, which is final. clear() disposes every task added so far.
 */
public final class DisposableBag {

    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
