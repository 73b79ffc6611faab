/*
 * Builds a new AnimeViewModel on every get call, asking each of its three providers for an
 * instance at that moment and passing the results straight into the view model's constructor.
 */
package com.pelvozo.apkmasr.ui.viewmodels;

import di.Factory;

import inject.InstanceProvider;

import repository.AdsConfig;
import repository.BannerConfig;

import settings.AdSettings;

public final class AnimeViewModel_Factory implements Factory {
    public final InstanceProvider<BannerConfig> bannerConfigProvider;

    public final InstanceProvider<AdsConfig> adsConfigProvider;

    public final InstanceProvider<AdSettings> adSettingsProvider;

    /**
     * The providers are only stored here; nothing is fetched from them until get runs.
     */
    public AnimeViewModel_Factory(InstanceProvider<BannerConfig> bannerConfigProvider, InstanceProvider<AdsConfig> adsConfigProvider,
                                  InstanceProvider<AdSettings> adSettingsProvider) {
        this.bannerConfigProvider = bannerConfigProvider;
        this.adsConfigProvider = adsConfigProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor's order: banner config, then ads config, then ad
        // settings.
        return new AnimeViewModel(bannerConfigProvider.get(), adsConfigProvider.get(), adSettingsProvider.get());
    }

}
