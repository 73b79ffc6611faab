package fk;

import io.reactivex.rxjava3.functions.Consumer;

import subscribers.ConsumerSubscriber;

/**
 * Stands in for RxJava's LambdaObserver under its obfuscated name: values go to the first
 * consumer, an error to the second; it is also the subscription's handle.
 */
public final class d_2<T> extends ConsumerSubscriber<T> implements bk.b_2 {

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
