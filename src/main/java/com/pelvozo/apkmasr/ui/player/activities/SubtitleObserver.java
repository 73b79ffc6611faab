/*
 * Handles the page-2 response of the anime-by-genre request started by SubtitleSpinnerListener. It
 * installs a new MoviePlayerAdapter as the player's adsLoaderHelper and publishes the genre id as
 * text into languageLiveData. It then rebuilds animeGenreChain from it with
 * PlayerSourceMapper(player, 1), observed by an EventObserver. Completion and errors are ignored.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import observers.ResultObserver;

import android.annotation.SuppressLint;

import androidx.lifecycle.i1_2;

import subscriptions.Subscription;

import app.ui.listeners.EventObserver;

import responses.MediaListResponse;

import org.jetbrains.annotations.NotNull;

import app.player.callbacks.GenresSubscriber;
import app.player.callbacks.PlayerSourceMapper;

import ads.MoviePlayerAdapter;

public final class SubtitleObserver implements ResultObserver {
    public final SubtitleSpinnerListener listener;
    /**
     * Genre id of the selected track; an id of 9 is published as "9".
     */
    public final int id;

    public SubtitleObserver(SubtitleSpinnerListener listener, int id) {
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
        GenresSubscriber owner = listener.spinnerOwner;
        owner.player.adsLoaderHelper = new MoviePlayerAdapter(owner.player, owner.player.self, owner.player.preferences, owner.player.settingsManager, owner.player.dialogHelper, owner.player.repository);
        // Removing the previous chain's observers first keeps a single observer on the player;
        // skipping this would leave every earlier chain still observing.
        if (owner.player.animeGenreChain != null) {
            owner.player.animeGenreChain.removeObservers(owner.player);
        }
        owner.player.languageLiveData.setValue(String.valueOf(id));
        owner.player.animeGenreChain = i1_2.c(owner.player.languageLiveData, new PlayerSourceMapper(owner.player, 1));
        owner.player.animeGenreChain.observe(owner.player, new EventObserver(this, 7));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
