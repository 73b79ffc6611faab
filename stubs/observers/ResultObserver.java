package observers;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import subscriptions.Subscription;

/**
 * Stand-in for RxJava 3's observer types under the name that the app subscribes with: one observer
 * for an Observable, a Single or a Maybe. A Single's or Maybe's one result arrives through onNext,
 * as each item of an Observable does.
 */
public interface ResultObserver extends Observer<Object>, SingleObserver<Object>, MaybeObserver<Object> {

    void onSubscribe(Subscription subscription);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(new Subscription(disposable));
    }

    @Override
    default void onSuccess(Object value) {
        onNext(value);
    }
}
