package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import media.MediaItem2;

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
        favoriteMovies = repository.favoritesDao.getFavorites("movie");
        favoriteSeries = repository.favoritesDao.getFavorites("serie");
        favoriteAnimes = repository.favoritesDao.getFavorites("anime");
    }

    /** The movies and the series among the favourites kept on the device, newest first. */
    public final LiveData<List<MediaItem2>> favoriteMovies;
    public final LiveData<List<MediaItem2>> favoriteSeries;
    /** The animes among them (the movies tab's local list). */
    public final LiveData<List<MediaItem2>> favoriteAnimes;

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
