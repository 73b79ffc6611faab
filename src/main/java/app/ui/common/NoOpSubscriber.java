/*
 * A ResultObserver that takes a CodeRequest result and does nothing with it or with subscribe,
 * error or completion events. Subscribing with it lets a request run while every event, errors
 * included, is dropped.
 */
package app.ui.common;

import android.annotation.SuppressLint;

import observers.ResultObserver;

import app.data.user.CodeRequest;

import subscriptions.Subscription;

import org.jetbrains.annotations.NotNull;

public final class NoOpSubscriber implements ResultObserver {
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object t) {
        // The cast is the only effect: a value of another type throws ClassCastException.
        CodeRequest token = (CodeRequest) t;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
