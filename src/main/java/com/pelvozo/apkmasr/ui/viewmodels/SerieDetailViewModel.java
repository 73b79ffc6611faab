package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.credits.Credits;
import app.model.ContentResponse;

import config.AdConfig;

import disposables.CompositeDisposable;

import media.MediaItem2;

import report.ReportResult;

import repository.AdsConfig;

import schedulers.Schedulers;

import settings.AdSettings;

import subscribers.ConsumerSubscriber;

/**
 * View model of the serie details screen. loadSerie posts the serie, with its seasons and their
 * episodes, to serieDetail; the screen's glue reads the related series, the cast and the report
 * result through the other LiveData fields, and registers its own loads in disposables, which
 * onCleared stops. repository and adsConfig are the same media repository under the two names
 * the callers use.
 */
public class SerieDetailViewModel extends ViewModel {

    public final AdsConfig adsConfig;
    public final AdsConfig repository;
    public final AdSettings settingsManager;
    public final AdConfig authManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final p0_2<MediaItem2> serieDetail = new p0_2<>();
    public final p0_2<ContentResponse> relatedData = new p0_2<>();
    public final p0_2<Credits> creditsData = new p0_2<>();
    public final p0_2<ReportResult> reportResult = new p0_2<>();

    public SerieDetailViewModel(AdsConfig adsConfig, AdSettings settingsManager, AdConfig authManager) {
        this.adsConfig = adsConfig;
        this.repository = adsConfig;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
    }

    // Load the serie by its id
    public final void loadSerie(String id) {
        // A failure is only logged; serieDetail keeps the serie shown last.
        final ConsumerSubscriber<MediaItem2> s = new ConsumerSubscriber<>(serieDetail::postValue, new app.ui.listeners.MultiCallback(this, 13));
        f_2.d(adsConfig.api.getSerieDetail(Integer.parseInt(id), settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /** Logs a failed request of this view model; the state stays as it was. */
    public static void handleError(SerieDetailViewModel viewModel, Throwable throwable) {
        logging.AppLogger.logger.log("In onError()%s", throwable.getMessage());
    }

    /** The serie's related list, under the name the reload after a comment observes. */
    public final p0_2<ContentResponse> detailsLiveData = relatedData;

    /** Loads the serie of this id again, and its related list (after a comment was posted). */
    public final void loadDetails(int id) {
        loadSerie(String.valueOf(id));
        final ConsumerSubscriber<ContentResponse> s = new ConsumerSubscriber<>(relatedData::postValue, new app.ui.listeners.MultiCallback(this, 13));
        f_2.d(adsConfig.api.getRelatedSeries(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    /** The comments of the serie, for the comments dialog. */
    public final p0_2<ContentResponse> commentsLiveData = new p0_2<>();

    /** Loads the comments of the serie into commentsLiveData; a failure is only logged. */
    public final void fetchComments(int id) {
        final ConsumerSubscriber<ContentResponse> s = new ConsumerSubscriber<>(commentsLiveData::postValue, new app.ui.listeners.MultiCallback(this, 13));
        f_2.d(adsConfig.api.getSerieComments(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }
}
