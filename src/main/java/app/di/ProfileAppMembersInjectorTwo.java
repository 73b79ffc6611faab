package app.di;

import app.ui.listeners.EpisodesFragment;
import dagger.android.AndroidInjector;

public final class ProfileAppMembersInjectorTwo implements AndroidInjector {
  public final AppComponent component;

  public ProfileAppMembersInjectorTwo(AppComponent component) {
    this.component = component;
  }

  /**
   * Six fields are set in order; a provider that throws leaves the earlier fields assigned and the
   * later ones unset on the fragment.
   */
  @Override
  public final void inject(Object target) {
    EpisodesFragment fragment = (EpisodesFragment) target;
    fragment.viewModelFactory = component.viewModelFactory.get();
    fragment.adConfigProvider = component.adConfigProvider.get();
    fragment.adsConfig = component.adsConfig.get();
    fragment.sharedPreferences = component.sharedPreferences.get();
    fragment.adSettings = component.adSettings.get();
    fragment.adConfig = component.adConfig.get();
  }
}
