/*
 * Accepts a CodeRequest result from a reactive request and makes no change on subscribe, value,
 * error or completion.
 */
package app.ui.common;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import observers.ResultObserver;
import subscriptions.Subscription;
import app.data.user.CodeRequest;

public final class SilentObserver implements ResultObserver {
    @Override
    public void onSubscribe(@NotNull Subscription d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The cast still throws ClassCastException if the value is not a CodeRequest.
        CodeRequest t = (CodeRequest) o;
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
