package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.model.ContentResponse;

import disposables.CompositeDisposable;

import logging.AppLogger;

import media.MediaItem2;

import repository.AdsConfig;

import schedulers.Schedulers;

import streaming.StreamingList;

import subscribers.ConsumerSubscriber;

import streams.StreamGroup;
import streams.StreamLink;

/**
 * View model of the player screen. It holds the live data that the player's side panels and
 * up-next card observe: the media detail, the streaming list, the next anime episode and the
 * subtitles of an episode (the episode's stream, which carries them). Most requests are started by the
 * player code itself on mediaRepository, which posts into these fields; every subscriber is added
 * to compositeDisposable, so onCleared stops any request still running when the screen closes.
 */
public class PlayerViewModel extends ViewModel {
    public final AdsConfig mediaRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final p0_2<MediaItem2> mediaDetail = new p0_2<>();
    public final p0_2<StreamingList> streamingList = new p0_2<>();
    public final p0_2<ContentResponse> animeDetail = new p0_2<>();
    public final p0_2<StreamLink> substitleList = new p0_2<>();

    public PlayerViewModel(AdsConfig mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /**
     * Logs a failed request. The live data keep their last value, so a panel shows what it showed
     * before.
     */
    public static void handleError(PlayerViewModel viewModel, Throwable throwable) {
        AppLogger.logger.log("In onError()%s", throwable.getMessage());
    }

    /** Loads the movie's detail (with its subtitles) into mediaDetail. */
    public final void loadMovieDetail(String mediaId, String key) {
        final ConsumerSubscriber<MediaItem2> s = new ConsumerSubscriber<>(mediaDetail::postValue, new app.ui.listeners.MultiCallback(this, 12));
        f_2.d(mediaRepository.fetchDetail(mediaId).subscribeOn(Schedulers.IO)).subscribe(s);
        compositeDisposable.add(s);
    }

    /** The media whose servers the play sheet lists (a movie by load, a channel by its links). */
    public final p0_2<MediaItem2> streamLive = new p0_2<>();
    /** The episode (with all its videos) whose servers the play sheet lists. */
    public final p0_2<StreamGroup> linkLive = new p0_2<>();

    /** Loads the movie's detail (with its videos) into streamLive, for the play sheet. */
    public final void load(String mediaId, String key) {
        final ConsumerSubscriber<MediaItem2> s = new ConsumerSubscriber<>(streamLive::postValue, new app.callbacks.CallbackDispatcher(this, 14));
        f_2.d(mediaRepository.fetchDetail(mediaId).subscribeOn(Schedulers.IO)).subscribe(s);
        compositeDisposable.add(s);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
