package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for RxJava 3's CompositeDisposable under the name that the view models use: it hands
 * on to the real one, which is final.
 */
public final class CompositeDisposable {

    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    /** The same as add, under its obfuscated name. */
    public boolean c(Disposable disposable) {
        return add(disposable);
    }

    /** The same as add, under the other obfuscated name the download engine calls. */
    public boolean b(Disposable disposable) {
        return add(disposable);
    }
}
