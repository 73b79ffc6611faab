package com.pelvozo.apkmasr.ui.viewmodels;

import di.Factory;

import inject.InstanceProvider;

import repository.AdsConfig;

import settings.AdSettings;

import settings.AdConfigProvider;

/**
 * Each get call builds a new MovieDetailViewModel from fresh provider values.
 */
public final class MovieDetailViewModel_Factory implements Factory {
    public final InstanceProvider<AdsConfig> repositoryProvider;

    public final InstanceProvider<AdSettings> settingsProvider;

    public final InstanceProvider<AdConfigProvider> tokenManagerProvider;

    public MovieDetailViewModel_Factory(InstanceProvider<AdsConfig> repositoryProvider, InstanceProvider<AdSettings> settingsProvider,
                      InstanceProvider<AdConfigProvider> tokenManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public final Object get() {
        return new MovieDetailViewModel(repositoryProvider.get(), settingsProvider.get(), tokenManagerProvider.get());
    }

}
