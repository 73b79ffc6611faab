package app.di;

import inject.InstanceProvider;

public final class RegisterBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public RegisterBuilderProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Returns a new RegisterBuilderFactory on every call; nothing is cached here.
   */
  @Override
  public final Object get() {
    return new RegisterBuilderFactory(component.appComponent);
  }
}
