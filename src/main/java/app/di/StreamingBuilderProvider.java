/*
 * Each get returns a new StreamingDetailsBuilderFactory built from component.appComponent, so
 * every call hands out a fresh factory.
 */
package app.di;

import inject.InstanceProvider;

public final class StreamingBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public StreamingBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new StreamingDetailsBuilderFactory(component.appComponent);
  }
}
