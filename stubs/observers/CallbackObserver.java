package observers;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Consumer;

import subscribers.ConsumerSubscriber;

/**
 * Stand-in for RxJava 3's LambdaObserver under the name that the players' and dialogs' requests
 * create: the same observer of an on-success and an on-error consumer as
 * {@link ConsumerSubscriber}, disposable with the screen's other subscriptions. A Completable
 * (the bookmark dialog's) reports to it too: its completion runs as {@code onComplete}.
 */
public class CallbackObserver<T> extends ConsumerSubscriber<T> implements CompletableObserver, io.reactivex.rxjava3.core.SingleObserver<T> {

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }

    /** A Single's value (the download manager's list read): taken as the one value, then the end. */
    @Override
    public void onSuccess(T t) {
        onNext(t);
        onComplete();
    }

    /** Run when a Completable completes; null for the consumer form. */
    private io.reactivex.rxjava3.functions.Action completion;

    /** The Completable form (an on-complete action and an on-error consumer), as the bookmark editor's save subscribes. */
    public CallbackObserver(io.reactivex.rxjava3.functions.Action onComplete, Consumer<? super Throwable> onError) {
        super(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), onError);
        this.completion = onComplete;
    }

    @Override
    public void onComplete() {
        if (completion != null) {
            try {
                completion.run();
            } catch (Throwable e) {
                onError(e);
                return;
            }
        }
        super.onComplete();
    }
}
