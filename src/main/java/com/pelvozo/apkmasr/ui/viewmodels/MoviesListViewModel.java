package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Completable;
import repository.AdsConfig;
import schedulers.Schedulers;

/**
 * The home page's view model of what was watched on this device: clearing the watch history off
 * the main thread. The home page's clear dialog adds its own clearing of the resume positions to
 * {@link #compositeDisposable}, so both end with the view model.
 */
public class MoviesListViewModel extends ViewModel {
    public final AdsConfig repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MoviesListViewModel(AdsConfig repository) {
        this.repository = repository;
    }

    /** Forgets the watch history kept on the device. */
    public final void clearHistory() {
        compositeDisposable.c(Completable.fromAction(repository.historyDao::clearHistory).subscribeOn(Schedulers.IO).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
