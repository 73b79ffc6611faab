/*
 * Injects an EpisodesFragment created through ProfileAppBuilderFactory, copying six component
 * values into its fields in a fixed order.
 */
package app.di;

import app.ui.listeners.EpisodesFragment;
import dagger.android.AndroidInjector;

public final class ProfileAppMembersInjectorTwo implements AndroidInjector {
  public final AppComponent component;

  public ProfileAppMembersInjectorTwo(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    // A target of another type fails here with ClassCastException, before any provider is called.
    EpisodesFragment fragment = (EpisodesFragment) target;
    fragment.viewModelFactory = component.viewModelFactory.get();
    fragment.optionsProvider = component.adConfigProvider.get();
    fragment.downloadHelper = component.adsConfig.get();
    fragment.preferences = component.sharedPreferences.get();
    fragment.cache = component.adSettings.get();
    fragment.downloader = component.adConfig.get();
  }
}
