package taskhandles;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for the {@code Disposable} that RxJava 3's {@code Completable.subscribe()} returns, under
 * the name that the player keeps its background tasks by.
 */
public final class TaskHandle implements Disposable {

    private final Disposable disposable;

    public TaskHandle(Disposable disposable) {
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
