/*
 * Handles a movie genre selection in two requests. The selection stores its position as
 * retryCount, shows the track name in genreTitle, and requests page 1 of movies for the track id
 * with the user token. A successful page-1 response starts the page-2 request, whose result goes
 * to a QualityObserver carrying the same id. A failed page-1 request shows a short toast instead.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import ak.h_2;
import observers.ResultObserver;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import subscriptions.Subscription;

import responses.MediaListResponse;
import subtitles.SubtitleTrack;

import org.jetbrains.annotations.NotNull;

import qk.IoScheduler;

import app.player.callbacks.QualityOwner;

import repository.AdsConfig;

import zj.MainThreadScheduler;

public final class QualitySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final QualityOwner spinnerOwner;

    public QualitySpinnerListener(QualityOwner spinnerOwner) {
        this.spinnerOwner = spinnerOwner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
        QualityOwner owner = this.spinnerOwner;
        // For example, picking position 3 whose track has id 12 sets retryCount to 3 and requests
        // getMoviesByGenre(12, token, 1), then (12, token, 2); QualityObserver later publishes
        // "12".
        owner.player.retryCount = pos;
        Object subtitleItem = parent.getItemAtPosition(pos);
        SubtitleTrack item = (SubtitleTrack) subtitleItem;
        final int id1 = item.getId();
        String name = item.getName();
        // The title changes right away, before either request finishes, so it shows the new name
        // even if loading fails.
        owner.player.binding.genreTitle.setText(name);
        owner = this.spinnerOwner;
        AdsConfig repository = owner.player.repository;
        String token = owner.player.settingsManager.getSettings().token;
        h_2.of(repository.apiService.getMoviesByGenre(id1, token, 1)).g(IoScheduler.b).e(MainThreadScheduler.a())
                .c(new ResultObserver() {
            @Override
            public final void onSubscribe(@NotNull Subscription subscription) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public final void onNext(@NotNull Object response) {
                MediaListResponse value = (MediaListResponse) response;
                QualityOwner owner = QualitySpinnerListener.this.spinnerOwner;
                AdsConfig repository = owner.player.repository;
                String token = owner.player.settingsManager.getSettings().token;
                // The page-2 request starts only after page 1 succeeds; its failures reach
                // QualityObserver.onError rather than the toast below.
                h_2.of(repository.apiService.getMoviesByGenre(id1, token, 2)).g(IoScheduler.b).e(MainThreadScheduler.a())
                        .c(new QualityObserver(QualitySpinnerListener.this, id1));
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(@NotNull Throwable throwable) {
                QualityOwner owner = QualitySpinnerListener.this.spinnerOwner;
                Toast.makeText(owner.player.binding.genreTitle.getContext(),
                        "Could not load this genre, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
