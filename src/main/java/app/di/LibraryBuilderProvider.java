/*
 * Returns a new LibraryBuilderFactory on every get, built from component.appComponent rather than
 * the outer component.
 */
package app.di;

import inject.InstanceProvider;

public final class LibraryBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public LibraryBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new LibraryBuilderFactory(component.appComponent);
  }
}
