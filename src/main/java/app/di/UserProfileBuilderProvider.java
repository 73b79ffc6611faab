/*
 * Each get call yields a fresh UserProfileBuilderFactory built from component.appComponent.
 */
package app.di;

import inject.InstanceProvider;

public final class UserProfileBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public UserProfileBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new UserProfileBuilderFactory(component.appComponent);
  }
}
