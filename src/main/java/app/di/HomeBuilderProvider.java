/*
 * Each get call yields a new HomeBuilderFactory constructed from component.appComponent, returned
 * as a plain Object.
 */
package app.di;

import inject.InstanceProvider;

public final class HomeBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public HomeBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new HomeBuilderFactory(component.appComponent);
  }
}
