/*
 * Reacts to a spinner selection of a SubtitleTrack by requesting the streaming list for that
 * track's id with the user token. When the response arrives, the callback sets the streaming genre
 * title to the track name, replaces the player's subtitleHelper with a new LiveTvAdapter, and
 * publishes the id as text into languageLiveData. The chain built from languageLiveData with
 * PlayerSourceMapper is observed at most once per listener. Later selections only push new values
 * into languageLiveData.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import ak.h_2;
import observers.ResultObserver;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.i1_2;

import subscriptions.Subscription;

import app.ui.listeners.SwitchObserver;

import responses.MediaListResponse;
import subtitles.SubtitleTrack;

import org.jetbrains.annotations.NotNull;

import qk.IoScheduler;

import ads.LiveTvAdapter;

import repository.AdsConfig;

import zj.MainThreadScheduler;

import app.player.callbacks.PlayerSourceMapper;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    /**
     * Set on the first successful response so the chain and its SwitchObserver are attached only
     * once; without it, each selection would add another observer to the player.
     */
    private boolean genreObserverAttached;

    public LanguageSpinnerListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
        Object subtitleItem = parent.getItemAtPosition(pos);
        SubtitleTrack item = (SubtitleTrack) subtitleItem;
        final int id1 = item.getId();
        // id1 and name are final so that the response callback can use them after onItemSelected
        // has returned.
        final String name = item.getName();
        AdsConfig repository = this.player.repository;
        String token = this.player.settingsManager.getSettings().token;
        h_2.of(repository.apiService.getStreamingByGenre(id1, token)).g(IoScheduler.b).e(MainThreadScheduler.a())
                .c(new EasyPlexPlayerCallback(this) {
                    @Override
                    public final void onSubscribe(@NotNull Subscription subscription) {
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public final void onNext(@NotNull Object response) {
                        MediaListResponse value = (MediaListResponse) response;
                        EasyPlexMainPlayer player = LanguageSpinnerListener.this.player;
                        player.binding.streamingGenreTitle.setText(name);
                        player.subtitleHelper = new LiveTvAdapter(player, player.self, player.preferences, player.settingsManager, player.dialogHelper);
                        // The id is stored as text, so track id 42 becomes "42"; the chain
                        // attached below is built from this LiveData.
                        player.languageLiveData.setValue(String.valueOf(id1));
                        if (!genreObserverAttached) {
                            genreObserverAttached = true;
                            i1_2.c(player.languageLiveData, new PlayerSourceMapper(player, 0))
                                    .observe(player, new SwitchObserver(this, 9));
                        }
                    }

                    @Override
                    public final void onComplete() {
                    }

                    // A failed request leaves the title, subtitleHelper and languageLiveData as
                    // they were.
                    @Override
                    public final void onError(@NotNull Throwable throwable) {
                    }
                });
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    /** The observer of the genre request; the list observer (SwitchObserver case 9) reads outer. */
    public abstract static class EasyPlexPlayerCallback implements ResultObserver {
        public final LanguageSpinnerListener outer;

        EasyPlexPlayerCallback(LanguageSpinnerListener outer) {
            this.outer = outer;
        }
    }
}
