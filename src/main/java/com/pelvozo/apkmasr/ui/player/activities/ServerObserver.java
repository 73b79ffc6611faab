/*
 * Handles the page-2 response of the series-by-genre request started by ServerSpinnerListener. It
 * installs a new PlayerSeriesAdapter as the player's trackListHelper and publishes the genre id as
 * text into languageLiveData. It then rebuilds seriesGenreChain from that LiveData with
 * StreamingGenresViewModelFactory, observed by a DispatchingObserver. Completion and errors are
 * ignored.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import observers.ResultObserver;

import android.annotation.SuppressLint;

import androidx.lifecycle.i1_2;

import subscriptions.Subscription;

import app.ui.listeners.DispatchingObserver;

import responses.MediaListResponse;

import org.jetbrains.annotations.NotNull;

import app.player.callbacks.ServerOwner;
import app.player.callbacks.StreamingGenresViewModelFactory;

import ads.PlayerSeriesAdapter;

public final class ServerObserver implements ResultObserver {
    public final ServerSpinnerListener listener;
    public final int id;

    public ServerObserver(ServerSpinnerListener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onNext(@NotNull Object response) {
        MediaListResponse value = (MediaListResponse) response;
        ServerOwner owner = listener.spinnerOwner;
        owner.player.trackListHelper = new PlayerSeriesAdapter(owner.player, owner.player.self, owner.player.preferences, owner.player.settingsManager, owner.player.dialogHelper, owner.player.repository, owner.player.authManager);
        // The old chain's observers are removed before the field is overwritten, so repeated
        // selections keep one observer on the player instead of stacking them.
        if (owner.player.seriesGenreChain != null) {
            owner.player.seriesGenreChain.removeObservers(owner.player);
        }
        // The id is published as text, so track id 7 becomes "7".
        owner.player.languageLiveData.setValue(String.valueOf(id));
        owner.player.seriesGenreChain = i1_2.c(owner.player.languageLiveData, new StreamingGenresViewModelFactory(owner.player, 0));
        owner.player.seriesGenreChain.observe(owner.player, new DispatchingObserver(this, 6));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
