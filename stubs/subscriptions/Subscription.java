package subscriptions;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for RxJava 3's {@code Disposable} as the app's observers receive it in onSubscribe:
 * it hands on to the real subscription's disposable.
 */
public final class Subscription implements Disposable {

    private final Disposable disposable;

    public Subscription(Disposable disposable) {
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
