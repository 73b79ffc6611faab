/*
 * Each get returns a new ReviewBuilderFactory built from component.appComponent.
 */
package app.di;

import inject.InstanceProvider;

public final class ReviewBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public ReviewBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ReviewBuilderFactory(component.appComponent);
  }
}
