/*
 * Prepares a SplashActivity from the shared AppComponent: its settings manager, ad and payment
 * state, view model factory, app settings and ad service, set in the order written.
 */
package app.di;

import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import repository.AdsConfig;
import dagger.android.AndroidInjector;

public final class SplashMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SplashMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    SplashActivity activity = (SplashActivity) target;
    activity.settingsManager = AppComponent.settingsManager(component);
    activity.adConfig = component.adConfig.get();
    activity.paymentRepo = component.paymentRepo.get();
    // fetched but not stored
    AdsConfig counter = component.counter.get();
    activity.viewModelFactory = component.viewModelFactory.get();
    activity.appSettings = component.appSettings.get();
    // fetched but not stored
    String providerId = component.providerId.get();
    // booleanValue unboxes the provider's Boolean into the primitive field, so a null result
    // throws NullPointerException before adService is assigned.
    activity.nativeAdsEnabled = component.nativeAdsEnabled.get().booleanValue();
    activity.adService = component.adService.get();
  }
}
