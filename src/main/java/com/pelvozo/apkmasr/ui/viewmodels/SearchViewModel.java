package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.ContentResponse;

import disposables.CompositeDisposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.AppLogger;

import repository.AdsConfig;

import settings.AdSettings;

/**
 * The search screen's model: the suggestions shown before a query is typed (the first page of
 * the server's media, read as content whose "data" the suggestion rows show), and the repository whose API the screen's query mapper
 * (app.callback.CallbackDispatcher.apply) searches.
 */
public class SearchViewModel extends ViewModel {

    public final AdsConfig repository;
    public final AdSettings settingsManager;
    public final MutableLiveData<ContentResponse> suggestions = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SearchViewModel(AdsConfig repository, AdSettings settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    /** Loads the first page of the media of every type into {@link #suggestions}; a failure is logged. */
    public void fetchSuggestions() {
        disposables.add(repository.apiService.getMediaContent("all", settingsManager.getSettings().apiKey, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggestions::setValue, error -> AppLogger.tree.log("In onError()%s", error.getMessage())));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
