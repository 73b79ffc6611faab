/*
 * Fills twelve fields of a SettingsActivity from the shared AppComponent in one pass. It mixes
 * provider fields with the static movieRepository and settingsManager accessors, which take the
 * component as an argument.
 */
package app.di;

import com.pelvozo.apkmasr.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public final class SettingsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SettingsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    SettingsActivity activity = (SettingsActivity) target;
    activity.preferences = component.preferences.get();
    activity.viewModelFactory = component.viewModelFactory.get();
    activity.movieRepository = AppComponent.movieRepository(component);
    activity.preferencesEditor = component.preferencesEditor.get();
    activity.sharedPreferences = component.sharedPreferences.get();
    activity.adConfigProvider = component.adConfigProvider.get();
    activity.adConfig = component.adConfig.get();
    activity.paymentRepo = component.paymentRepo.get();
    activity.adSettings = component.adSettings.get();
    // This field and the next both receive a value from the same adsConfig provider, each through
    // its own get call.
    activity.mediaRepository = component.adsConfig.get();
    activity.historyRepository = component.adsConfig.get();
    activity.settingsManager = AppComponent.settingsManager(component);
  }
}
