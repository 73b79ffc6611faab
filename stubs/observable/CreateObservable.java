package observable;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Stand-in for RxJava 3's ObservableCreate (Observable.create) under the name the app uses; its
 * CreateEmitter wraps the emitter that Observable.create hands out, so a source written against
 * the named emitter type runs on the real one.
 */
public final class CreateObservable {

    private CreateObservable() {
    }

    /** Observable.create, with the source given the named emitter. */
    public static <T> Observable<T> create(Source<T> source) {
        return Observable.create(emitter -> source.subscribe(new CreateEmitter<>(emitter)));
    }

    /** What a created observable runs for each subscriber. */
    public interface Source<T> {
        void subscribe(CreateEmitter<T> emitter) throws Throwable;
    }

    /** ObservableCreate's emitter: every call goes to the wrapped emitter. */
    public static final class CreateEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<T> emitter;

        public CreateEmitter(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(@NonNull T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(@NonNull Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public @NonNull ObservableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public boolean tryOnError(@NonNull Throwable t) {
            return emitter.tryOnError(t);
        }
    }
}
