package com.pelvozo.apkmasr.ui.viewmodels;

import di.Factory;

import inject.InstanceProvider;

import repository.AdsConfig;

import settings.AdSettings;

import config.AdConfig;

/**
 * Each get call builds a new SerieDetailViewModel from fresh provider values.
 */
public final class SerieDetailViewModel_Factory implements Factory {
    public final InstanceProvider<AdsConfig> repositoryProvider;

    public final InstanceProvider<AdSettings> settingsProvider;

    public final InstanceProvider<AdConfig> authManagerProvider;

    public SerieDetailViewModel_Factory(InstanceProvider<AdsConfig> repositoryProvider, InstanceProvider<AdSettings> settingsProvider,
                      InstanceProvider<AdConfig> authManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public final Object get() {
        return new SerieDetailViewModel(repositoryProvider.get(), settingsProvider.get(), authManagerProvider.get());
    }

}
