package com.pelvozo.apkmasr.ui.viewmodels;

import di.Factory;

import inject.InstanceProvider;

import repository.MovieRepository;

/**
 * Each get call builds a new SettingsViewModel around the provided repository.
 */
public final class SettingsViewModel_Factory implements Factory {
    public final InstanceProvider<MovieRepository> movieRepositoryProvider;

    public SettingsViewModel_Factory(InstanceProvider<MovieRepository> movieRepositoryProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new SettingsViewModel(movieRepositoryProvider.get());
    }
}
