package app.di;

import inject.InstanceProvider;

/**
 * The injector builder of the screen after sign-up, as AppComponent.injectorFactories maps it; the
 * first commit has none, though the screen injects itself and reads its settings manager.
 */
public final class RegistrationSucessBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public RegistrationSucessBuilderProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Returns a new RegistrationSucessBuilderFactory on every call; nothing is cached here.
   */
  @Override
  public final Object get() {
    return new RegistrationSucessBuilderFactory(component.appComponent);
  }
}
