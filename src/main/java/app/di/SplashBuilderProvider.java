/*
 * Every get returns a fresh SplashBuilderFactory built from component.appComponent.
 */
package app.di;

import inject.InstanceProvider;

public final class SplashBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public SplashBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SplashBuilderFactory(component.appComponent);
  }
}
