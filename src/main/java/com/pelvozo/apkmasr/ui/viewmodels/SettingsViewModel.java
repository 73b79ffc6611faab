package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposables.CompositeDisposable;

import logging.AppLogger;

import downloads.DownloadItem;

import repository.MovieRepository;

import schedulers.Schedulers;

/**
 * The settings screen's view model: the account's subscription state from the server
 * ("expired" or "active" in the record's type) for the status row. A failed call is only logged,
 * through {@link #handleError}, and leaves the state as it was.
 */
public class SettingsViewModel extends ViewModel {
    public final MovieRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<DownloadItem> userStatus = new MutableLiveData<>();

    public SettingsViewModel(MovieRepository repository) {
        this.repository = repository;
    }

    /** Asks the server again whether the subscription has run out. */
    public final void refreshStatus() {
        compositeDisposable.add(f_2.d(repository.api.isExpired().subscribeOn(Schedulers.IO))
                .subscribe(userStatus::setValue, error -> handleError(this, error)));
    }

    public static void handleError(SettingsViewModel viewModel, Throwable error) {
        AppLogger.logger.log("In onError()%s", error.getMessage());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
