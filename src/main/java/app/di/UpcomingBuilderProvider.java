/*
 * Returns a new UpcomingBuilderFactory on every get, constructed from component.appComponent.
 */
package app.di;

import inject.InstanceProvider;

public final class UpcomingBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public UpcomingBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new UpcomingBuilderFactory(component.appComponent);
  }
}
