/*
 * Handles the page-2 response of the movie-by-genre request started by QualitySpinnerListener. It
 * installs a new PlayerMoviesAdapter as the player's surfaceHelper, built with the Cast session
 * manager and the application component's ad config. It then publishes the genre id into
 * languageLiveData and rebuilds movieGenreChain from it with PlayerStateMapper, observed by a
 * ServerObserver2. Completion and errors are ignored.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import observers.ResultObserver;

import android.annotation.SuppressLint;

import androidx.lifecycle.i1_2;

import subscriptions.Subscription;

import responses.MediaListResponse;

import browse.ServerObserver2;

import org.jetbrains.annotations.NotNull;

import app.player.callbacks.PlayerStateMapper;
import app.player.callbacks.QualityOwner;

import ads.PlayerMoviesAdapter;
import com.google.android.gms.cast.framework.CastContext;
import com.pelvozo.apkmasr.EasyPlexApp;

public final class QualityObserver implements ResultObserver {
    public final QualitySpinnerListener listener;
    /**
     * Genre id of the selected track, written into languageLiveData as text.
     */
    public final int id;

    public QualityObserver(QualitySpinnerListener listener, int id) {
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
        QualityOwner owner = listener.spinnerOwner;
        owner.player.surfaceHelper = new PlayerMoviesAdapter(owner.player, owner.player.self, CastContext.getSharedInstance(owner.player).getSessionManager(), owner.player.settingsManager, ((EasyPlexApp) owner.player.getApplication()).component.adConfigProvider.get(), owner.player.repository);
        // Observers of the previous chain are removed before it is replaced; otherwise each new
        // selection would leave the old chain's observer attached to the player alongside the new
        // one.
        if (owner.player.movieGenreChain != null) {
            owner.player.movieGenreChain.removeObservers(owner.player);
        }
        owner.player.languageLiveData.setValue(String.valueOf(id));
        owner.player.movieGenreChain = i1_2.c(owner.player.languageLiveData, new PlayerStateMapper(owner.player, 0));
        owner.player.movieGenreChain.observe(owner.player, new ServerObserver2(this, 2));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
