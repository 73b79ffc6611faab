/*
 * Supplies a new WatchHistoryBuilderFactory per get, built from component.appComponent, with
 * nothing cached between calls.
 */
package app.di;

import inject.InstanceProvider;

public final class WatchHistoryBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public WatchHistoryBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new WatchHistoryBuilderFactory(component.appComponent);
  }
}
