/*
 * Implements ResultObserver with no reaction to any event: subscription, completion and errors are
 * ignored. onNext only casts the value to DownloadProgress, so a value of another type throws
 * ClassCastException.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import observers.ResultObserver;

import android.annotation.SuppressLint;

import subscriptions.Subscription;

import downloads.DownloadProgress;

import org.jetbrains.annotations.NotNull;

public final class PlayerFallbackObserver implements ResultObserver {
    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        DownloadProgress downloadProgress = (DownloadProgress) value;
    }

    @Override
    public final void onComplete() {
    }
}
