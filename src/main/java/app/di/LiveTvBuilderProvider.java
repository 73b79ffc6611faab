/*
 * Each get constructs a fresh LiveTvBuilderFactory from component.appComponent and hands it back
 * as an Object.
 */
package app.di;

import inject.InstanceProvider;

public final class LiveTvBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public LiveTvBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new LiveTvBuilderFactory(component.appComponent);
  }
}
