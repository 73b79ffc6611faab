package com.pelvozo.apkmasr.ui.viewmodels;

import di.Factory;

import inject.InstanceProvider;

import repository.AdsConfig;

import settings.AdSettings;

import config.AdConfig;

/**
 * Each get call builds a new StreamingDetailViewModel from fresh provider values.
 */
public final class StreamingDetailViewModel_Factory implements Factory {
    public final InstanceProvider<AdsConfig> repositoryProvider;

    public final InstanceProvider<AdSettings> settingsProvider;

    public final InstanceProvider<AdConfig> authManagerProvider;

    public StreamingDetailViewModel_Factory(InstanceProvider<AdsConfig> repositoryProvider, InstanceProvider<AdSettings> settingsProvider,
                      InstanceProvider<AdConfig> authManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public final Object get() {
        return new StreamingDetailViewModel(repositoryProvider.get(), settingsProvider.get(), authManagerProvider.get());
    }

}
