/*
 * Each get yields a new ProfileAppBuilderFactory built from component.appComponent, with no
 * caching.
 */
package app.di;

import inject.InstanceProvider;

public final class ProfileAppBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public ProfileAppBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProfileAppBuilderFactory(component.appComponent);
  }
}
