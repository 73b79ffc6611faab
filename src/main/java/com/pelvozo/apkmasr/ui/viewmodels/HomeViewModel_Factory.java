/*
 * Creates a new HomeViewModel on every get call from its AdsConfig and AdSettings providers.
 */
package com.pelvozo.apkmasr.ui.viewmodels;

import di.Factory;

import inject.InstanceProvider;

import repository.AdsConfig;

import settings.AdSettings;

public final class HomeViewModel_Factory implements Factory {
    public final InstanceProvider<AdsConfig> adsConfigProvider;

    public final InstanceProvider<AdSettings> adSettingsProvider;

    public HomeViewModel_Factory(InstanceProvider<AdsConfig> adsConfigProvider, InstanceProvider<AdSettings> adSettingsProvider) {

        this.adsConfigProvider = adsConfigProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked at each call, in constructor order, and the results are passed
        // through unchanged.
        return new HomeViewModel(adsConfigProvider.get(), adSettingsProvider.get());
    }

}
