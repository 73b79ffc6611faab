/*
 * Creates a new CastersViewModel on every get call, handing it the AdsConfig that its provider
 * returns at that moment.
 */
package com.pelvozo.apkmasr.ui.viewmodels;

import api.ApiService;

import di.Factory;

import inject.InstanceProvider;

import repository.AdsConfig;

import settings.AdSettings;

public final class CastersViewModel_Factory implements Factory {
    public final InstanceProvider<AdsConfig> adsConfigProvider;

    public final InstanceProvider<ApiService> apiServiceProvider;

    public final InstanceProvider<AdSettings> adSettingsProvider;

    /**
     * The three providers are stored as given and are only asked for instances when get runs.
     */
    public CastersViewModel_Factory(InstanceProvider<AdsConfig> adsConfigProvider, InstanceProvider<ApiService> apiServiceProvider,
                                    InstanceProvider<AdSettings> adSettingsProvider) {

        this.adsConfigProvider = adsConfigProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        // The AdsConfig is fetched first, and it is the only value the CastersViewModel
        // constructor takes.
        AdsConfig adsConfig = adsConfigProvider.get();
        apiServiceProvider.get();
        adSettingsProvider.get();
        return new CastersViewModel(adsConfig);
    }

}
