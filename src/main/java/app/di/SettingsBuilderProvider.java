/*
 * Each get call returns a newly built SettingsBuilderFactory on component.appComponent.
 */
package app.di;

import inject.InstanceProvider;

public final class SettingsBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public SettingsBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SettingsBuilderFactory(component.appComponent);
  }
}
