/*
 * Supplies a new MoviesBuilderFactory per get call, built from component.appComponent, with no
 * caching between calls.
 */
package app.di;

import inject.InstanceProvider;

public final class MoviesBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public MoviesBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new MoviesBuilderFactory(component.appComponent);
  }
}
