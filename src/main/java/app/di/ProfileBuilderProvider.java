/*
 * Every get call constructs a fresh ProfileBuilderFactory from component.appComponent.
 */
package app.di;

import inject.InstanceProvider;

public final class ProfileBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public ProfileBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProfileBuilderFactory(component.appComponent);
  }
}
