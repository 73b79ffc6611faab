/*
 * Returns a newly constructed PlayerBuilderFactory on every get, built from
 * component.appComponent.
 */
package app.di;

import inject.InstanceProvider;

public final class PlayerBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public PlayerBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PlayerBuilderFactory(component.appComponent);
  }
}
