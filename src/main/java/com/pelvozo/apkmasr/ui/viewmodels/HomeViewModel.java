package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.ContentResponse;

import disposables.CompositeDisposable;

import logging.AppLogger;

import repository.AdsConfig;

import schedulers.Schedulers;

import settings.AdSettings;

import subscribers.ConsumerSubscriber;

import suggest.SuggestResponse;

/**
 * Loads search suggestions into suggestLive and the home page's rows into contentLive.
 */
public class HomeViewModel extends ViewModel {

    public final AdsConfig adsConfig;
    public final AdSettings adSettings;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<SuggestResponse> suggestLive = new MutableLiveData<>();
    public final MutableLiveData<ContentResponse> contentLive = new MutableLiveData<>();
    /** The home content under the name the subscribe button observes: once it is there, the
     * button leads to the subscription page. */
    public final MutableLiveData<ContentResponse> subscriptionLiveData = contentLive;



    public HomeViewModel(AdsConfig adsConfig, AdSettings adSettings) {

        this.adsConfig = adsConfig;
        this.adSettings = adSettings;
    }

    // Gets the main live data from Api Service
    public final void loadSuggest(String path, String query) {
        final ConsumerSubscriber<SuggestResponse> s = new ConsumerSubscriber<>(suggestLive::postValue, throwable -> {
                    // The cause is appended as well as the message. A null cause is concatenated
                    // as the text "null".
                    Object[] data = new Object[]{throwable.getMessage() + " - " + throwable.getCause()};
                    AppLogger.logger.log("In onError()%s", data);
                });
        // The settings url is read on each call, so a changed setting applies to the next request.
        // path and query are passed through with no check here.
        f_2.d(adsConfig.api.getSuggestions(adSettings.getSettings().url, path, query)
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    /** Loads the home page's rows into contentLive; a failure is only logged and leaves the rows as they were. */
    public final void loadHome() {
        final ConsumerSubscriber<ContentResponse> s = new ConsumerSubscriber<>(contentLive::postValue, throwable -> {
                    Object[] data = new Object[]{throwable.getMessage()};
                    AppLogger.logger.log("In onError()%s", data);
                });
        f_2.d(adsConfig.api.getHome(adSettings.getSettings().getApiKey())
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
