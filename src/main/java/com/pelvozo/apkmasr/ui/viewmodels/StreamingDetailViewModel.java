package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.model.ContentResponse;

import config.AdConfig;

import disposables.CompositeDisposable;

import logging.AppLogger;

import media.MediaItem2;

import report.ReportResult;

import repository.AdsConfig;

import schedulers.Schedulers;

import settings.AdSettings;

import subscribers.ConsumerSubscriber;

/**
 * View model of the live-TV details screen. loadStreaming posts the channel to streamingDetail;
 * contentLiveData and reportResult are filled by the screen's glue. The
 * callers name the disposables both compositeDisposable and disposables: it is one set, cleared
 * in onCleared.
 */
public class StreamingDetailViewModel extends ViewModel {

    public final AdsConfig repository;
    /** The same repository, under the name the screen's glue reads. */
    public final AdsConfig mediaRepository;
    public final AdSettings settingsStore;
    public final AdConfig authManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;

    public final p0_2<MediaItem2> streamingDetail = new p0_2<>();
    public final p0_2<ContentResponse> contentLiveData = new p0_2<>();
    /** The channels among the favourites kept on the device (the browse tab's networks page). */
    public final androidx.lifecycle.LiveData<java.util.List<MediaItem2>> favoriteStreaming;
    public final p0_2<ReportResult> reportResult = new p0_2<>();

    public StreamingDetailViewModel(AdsConfig repository, AdSettings settingsStore, AdConfig authManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsStore = settingsStore;
        this.authManager = authManager;
        this.favoriteStreaming = repository.favoritesDao.getFavorites("streaming");
    }

    // Load the channel by its id
    public final void loadStreaming(String id) {
        // A failure is only logged; streamingDetail keeps the channel shown last.
        final ConsumerSubscriber<MediaItem2> s = new ConsumerSubscriber<>(streamingDetail::postValue, throwable -> {
                    Object[] data = new Object[]{throwable.getMessage()};
                    AppLogger.logger.log("In onError()%s", data);
                });
        f_2.d(repository.api.getStreamingDetail(Integer.parseInt(id), settingsStore.getConfig().getApiKey())
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        compositeDisposable.add(s);
    }

    /** A failed request of the live-TV screen: it is only logged and the screen keeps what it shows. */
    public static void handleError(StreamingDetailViewModel viewModel, Throwable error) {
        AppLogger.logger.log("In onError()%s", error.getMessage());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
