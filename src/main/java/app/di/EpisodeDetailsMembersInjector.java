/*
 * Copies seven component values into an EpisodeDetailsActivity in a fixed order. They are mostly
 * ad-related settings, plus the app settings.
 */
package app.di;

import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;

import dagger.android.AndroidInjector;

public final class EpisodeDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public EpisodeDetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
    // booleanValue unboxes the provider's Boolean into the primitive field, so a null result
    // throws NullPointerException here, before any other field is set.
    activity.nativeAdsEnabled = component.nativeAdsEnabled.get().booleanValue();
    activity.nativeAdsService = component.adService.get();
    activity.appSettings = component.appSettings.get();
    activity.adConfig = component.adConfig.get();
    activity.adSettings = component.adSettings.get();
    activity.adConfigProvider = component.adConfigProvider.get();
    activity.adsConfig = component.adsConfig.get();
  }
}
