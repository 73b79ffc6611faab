/*
 * Fills a SwipeRefreshHolder from the shared AppComponent. inject casts the target, assigns its
 * view model factory, and then calls the remaining component providers and the static
 * settingsManager accessor in the order written.
 */
package app.di;

import android.content.SharedPreferences;

import app.streaming.callbacks.SwipeRefreshHolder;
import config.AdConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import repository.AdsConfig;
import dagger.android.AndroidInjector;

public final class DetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public DetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    // The cast comes first, so a target of another type throws ClassCastException before any
    // provider is called.
    SwipeRefreshHolder holder = (SwipeRefreshHolder) target;
    holder.viewModelFactory = component.viewModelFactory.get();
    // the remaining values are fetched but not stored
    AdConfig adConfig = component.adConfig.get();
    SharedPreferences preferences = component.sharedPreferences.get();
    AppComponent.settingsManager(component);
    AdsConfig adsConfig = component.adsConfig.get();
    AdSettings adSettings = component.adSettings.get();
    AdConfigProvider adConfigProvider = component.adConfigProvider.get();
  }
}
