/*
 * Creates the SettingsActivity injector. create fails on a null or foreign instance and otherwise
 * returns a fresh SettingsMembersInjector carrying this factory's component.
 */
package app.di;

import com.pelvozo.apkmasr.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public final class SettingsBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SettingsBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((SettingsActivity) instance).getClass();
    return new SettingsMembersInjector(component);
  }
}
