/*
 * Supplies a new SearchBuilderFactory per get, constructed from component.appComponent.
 */
package app.di;

import inject.InstanceProvider;

public final class SearchBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public SearchBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SearchBuilderFactory(component.appComponent);
  }
}
