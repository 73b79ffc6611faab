/*
 * Creates a new GenresViewModel on every get call, using the repository, API service and settings
 * that its three providers return at that moment.
 */
package com.pelvozo.apkmasr.ui.viewmodels;

import api.ApiService;

import di.Factory;

import inject.InstanceProvider;

import repository.AdsConfig;

import settings.AdSettings;

public final class GenresViewModel_Factory implements Factory {
    public final InstanceProvider<AdsConfig> adsConfigProvider;

    public final InstanceProvider<ApiService> apiServiceProvider;

    public final InstanceProvider<AdSettings> adSettingsProvider;

    public GenresViewModel_Factory(InstanceProvider<AdsConfig> adsConfigProvider, InstanceProvider<ApiService> apiServiceProvider,
                                   InstanceProvider<AdSettings> adSettingsProvider) {

        this.adsConfigProvider = adsConfigProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor's order: AdsConfig, ApiService, AdSettings. The
        // service and settings end up inside every catalogue source the view model builds.
        return new GenresViewModel(adsConfigProvider.get(), apiServiceProvider.get(), adSettingsProvider.get());
    }

}
